/*
 * Shows the signed-in user's profile and its settings menu. onViewCreated asks the shared view
 * model for a QR code, then reads the session once into currentSession. setUserData and
 * setupSettingsButton both rely on that session, so they run after it is read. The QR button stays
 * hidden while the observed code is null. The settings sheet is built on each click, and company
 * users get fewer options.
 */
package com.renravia.presentation.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.extensions.bindData
import com.renravia.arq.extensions.customAlertDialog
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.openBrowserUrl
import com.renravia.arq.functions.hideView
import com.renravia.databinding.FragmentProfileBinding
import com.renravia.domain.user.entity.User
import com.renravia.platform.components.options_bottom_sheet.BottomSheetOptionsItem
import com.renravia.platform.components.options_bottom_sheet.inflateBottomSheetOptions
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.profile.ProfileInteraction
import com.renravia.presentation.profile.ProfileViewModel
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ProfileFragment : BaseFragment() {

    /**
     * getSharedViewModel gives this fragment the same ProfileViewModel instance as the host
     * activity. NONE skips lazy locking, because the property is only touched from lifecycle and
     * click callbacks.
     */
    private val viewModel: ProfileViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel<ProfileViewModel>() }

    private var binding: FragmentProfileBinding? = null

    /**
     * Stays null when there is no stored session. In that case setUserData leaves the layout
     * untouched and the settings sheet treats the user as a non-company user.
     */
    private var currentSession: User? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on every view creation, so returning to this screen asks for the QR code again.
        viewModel.interact(ProfileInteraction.GetQrCode)

        // Must run before setUserData and setupSettingsButton, since both read currentSession.
        currentSession = SessionManager(requireContext()).getSession()

        setUserData()
        setupSettingsButton()
        setupQrCodeButton()
        observeQrCode()
    }

    private fun observeQrCode(){
        bindData(viewModel.qrcode){
            // A null code hides the button and any non-null code shows it, so navigating to the QR
            // screen is only possible once a code exists.
            binding?.qrcodeButton?.isGone = it == null
        }
    }

    private fun setupQrCodeButton() {
        binding?.qrcodeButton?.setOnClickListener { navigateTo(R.id.goToQrCode) }
    }


    // Formats the first 11 digits as 000.000.000-00
    private fun formatUserCpf(cpf: String?): String {
        // A null value or one shorter than 11 characters gives "-". For example, "12345678901"
        // becomes "123.456.789-01", and anything after the eleventh character is dropped.
        if (cpf == null) return "-"
        if (cpf.length < 11) return "-"

        return "${cpf.substring(0, 3)}.${cpf.substring(3, 6)}.${cpf.substring(6, 9)}-${cpf.substring(9, 11)}"
    }

    private fun setUserData() {
        // Returns early without a session or a binding, leaving the layout's default texts.
        currentSession ?: return
        binding ?: return
        with(binding!!) {
            welcomeText.text = "Olá, ${currentSession!!.user.nome}!"
            userName.text = "Nome: ${currentSession!!.user.nome}"

            // Company accounts have no cpf row, so the view is hidden rather than filled.
            if (currentSession!!.user.isUserCompany) {
                userCpf.hideView()
            } else {
                userCpf.text = "CPF: ${formatUserCpf(currentSession!!.user.cpf)}"
            }

            userEmail.text = "E-mail: ${currentSession!!.user.login?.email}"
        }
    }

    fun handleLogout(){
        // The session is destroyed only on confirm. The activity then swaps to the connection
        // graph, which requires the host to be a ContainerActivity.
        customAlertDialog.showConfirmDialog(
            title = "Sair",
            message = "Você será desconectado, deseja continuar?",
            positiveText = "Continuar",
            onConfirm = {
                SessionManager(requireContext()).destroySession()
                (requireActivity() as ContainerActivity).setCurrentGraph(R.navigation.connection_graph)
            }
        )
    }

    fun openBrowserTo(link: String) {
        (requireActivity() as ContainerActivity).openBrowserUrl(link)
    }

    /**
     * The user id is appended as the last path segment of the URL.
     */
    fun goToDeleteAccount() = openBrowserTo("https://bus-company.example/deletaapp/${currentSession?.user?.id}")

    private fun setupSettingsButton() {

        val user = currentSession?.user
        // Read once when the listener is set, not on each click, so later session changes do not
        // alter the menu.
        val isCompany = user?.isUserCompany ?: false

        binding?.btnSettings?.setOnClickListener {

            // Built in a fixed order: about, terms, privacy, then change password and delete
            // account for non-company users only, then logout. Company users see four items and
            // others see six.
            val items =  mutableListOf<BottomSheetOptionsItem>().apply {
                add(BottomSheetOptionsItem(
                    title = "Sobre",
                    onClickAction = {
                        navigateTo(R.id.goToAbout)
                    }
                ))
                add(BottomSheetOptionsItem(
                    title = "Termos de uso",
                    onClickAction = {
                        openBrowserTo("https://www.iubenda.com/privacy-policy/PRIVACY_POLICY_ID")
                    }
                ))
                add(BottomSheetOptionsItem(
                    title = "Política de privacidade",
                    onClickAction = {
                        openBrowserTo("https://tech-company.example/politica_de_privacidade.pdf")
                    }
                ))
                if (!isCompany) {
                    add(BottomSheetOptionsItem(
                        title = "Alterar senha",
                        onClickAction = {
                            navigateTo(R.id.goToChangePassword)
                        }
                    ))
                }
                if (!isCompany) {
                    add(BottomSheetOptionsItem(
                        title = "Deletar cadastro",
                        onClickAction = {
                            goToDeleteAccount()
                        }
                    ))
                }
                add(BottomSheetOptionsItem(
                    title = "Sair",
                    onClickAction = {
                        handleLogout()
                    }
                ))
            }
            // Uses this fragment's layoutInflater to show the sheet with the items just built.
            inflateBottomSheetOptions(
                layoutInflater,
                items
            )
        }
    }

}
