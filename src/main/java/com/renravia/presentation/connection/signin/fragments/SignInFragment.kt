/*
 * Runs a sign-in screen: it inflates a data-bound layout tied to a Koin-provided view model, wires
 * the buttons and text watchers, and turns the view model's login and resend-confirmation states
 * into navigation or dialogs. Typing in either input re-runs a check that enables the sign-in
 * button only when the email is non-empty and the password passes a not-empty rule. A click packs
 * the trimmed inputs and the messaging token into a login interaction. The token is fetched
 * asynchronously when the view is created, so a click before that task succeeds sends an empty
 * token.
 */
package com.renravia.presentation.connection.signin.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.closeKeyboard
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.openBrowserUrl
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.showInfoDialog
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.afterTextChanged
import com.renravia.arq.extensions.getValue
import com.renravia.databinding.FragmentSigninBinding
import com.renravia.data.RetrofitClient
import com.renravia.domain.user.entity.UserCredentials
import com.renravia.domain.user.exception.LoginException
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.connection.signin.SignInInteraction
import com.renravia.presentation.connection.signin.SignInViewModel
import com.renravia.presentation.connection.signin.dialogs.EmailNotConfirmedDialog
import com.google.firebase.iid.FirebaseInstanceId
import com.maikkkko1.essential_libs.form_validator.FormValidator
import com.maikkkko1.essential_libs.form_validator.ValidatorRule
import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignInFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; the handlers reach views through safe calls, so they do nothing
     * while it is null.
     */
    private var binding: FragmentSigninBinding? = null
    private val viewModel by viewModel<SignInViewModel>()
    /**
     * Starts empty and is overwritten only by a successful token task; each login click reads
     * whatever value it holds at that moment.
     */
    var fcmToken: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSigninBinding.inflate(inflater, container, false)
            .apply {
                // Lets the layout's data-bound expressions observe values on vm within this
                // fragment's lifecycle.
                lifecycleOwner = this@SignInFragment
                vm = viewModel
            }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token request runs asynchronously and does not hold up the handler setup that
        // follows.
        fetchFcmToken()
        handleSignInButton()
        handleForgotPasswordButton()
        handleWhatsappButton()
        handleSignUpButton()
        bindSignInRequest()
        bindResendEmailConfirmationRequest()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, including every return to this screen, so resetData
        // is called on each visit and not only at creation.
        viewModel.resetData()
    }

    private fun handleWhatsappButton() {
        binding?.btnWhatsapp?.setOnClickListener {
            (requireActivity() as ContainerActivity).openBrowserUrl("https://wa.me/5500000000000?text=Ol%C3%A1%21%20Estou%20com%20dificuldades%20em%20acessar%20minha%20conta%20no%20App%20Exemplo.")
        }
    }

    private fun fetchFcmToken() {
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener({ task ->
                if (!task.isSuccessful) {
                    // A failed task leaves fcmToken as it was, which is empty unless an earlier
                    // call succeeded.
                    return@addOnCompleteListener
                }

                Log.i("FCMTOKEN", "token received")

                // A successful task with a null result or token also stores an empty string.
                fcmToken = task.result?.token ?: ""
            })
    }

    private fun handleForgotPasswordButton() {
        binding?.btnForgotPassword?.setOnClickListener {
            (requireActivity() as ContainerActivity).openBrowserUrl("https://company.example/reset_password.html")
        }
    }

    private fun bindResendEmailConfirmationRequest() {
        // Success shows a fixed notice, and Error shows the exception's message or a fixed
        // fallback when that message is null. Any other state is ignored.
        bindState(viewModel.resendEmailConfirmation) { state ->
            if (state is ComponentState.Success) {
                showInfoDialog("Confirmação de e-mail", "Um e-mail de confirmação foi enviado novamente.")
            }else if (state is ComponentState.Error) {
                showInfoDialog("Confirmação de e-mail", state.reason.message ?: "Falha ao enviar e-mail de confirmação novamente.")
            }
        }
    }

    private fun bindSignInRequest() {
        bindState(viewModel.loginRequest) { state ->
            if (state is ComponentState.Success) {
                closeKeyboard()
                // The bearer token comes from the stored session, or an empty string when there is
                // none, and it is set before startLoggedFlow is called.
                RetrofitClient.setBearerToken(
                    token = SessionManager(requireContext()).getSession()?.token ?: ""
                )
                (requireActivity() as ContainerActivity).startLoggedFlow()
            }
            else if (state is ComponentState.Error) {
                // Only the email-not-confirmed case gets the dialog with resend, email and chat
                // actions. Every other error goes to the generic error dialog.
                if (state.reason is LoginException.EmailNotConfirmed) {
                    closeKeyboard()
                    EmailNotConfirmedDialog(
                        context = requireContext(),
                        resendConfirmationCallback = { handleResendConfirmation() },
                        contactEmailCallback = { handleContactEmail() },
                        contactWhatsappCallback = { handleContactWhatsapp() }
                    ).showDialog()
                }
                else {
                    showErrorDialog(state.reason.message)
                }
            }
        }
    }

    private fun handleResendConfirmation() {
        // Reads the email field when the dialog action fires, so a later edit changes what is
        // sent. Unlike the login path, this value is not trimmed.
        val email = binding?.emailInput?.getValue() ?: ""
        viewModel.interact(
            SignInInteraction.ResendEmailConfirmation(email)
        )
    }

    private fun handleContactWhatsapp() {
        (requireActivity() as ContainerActivity).openBrowserUrl("https://api.whatsapp.com/send?phone=5500000000000&text=Ol%C3%A1%2C%20estou%20com%20dificuldades%20para%20me%20cadastrar%20no%20App%20Exemplo.")
    }

    private fun handleContactEmail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that scheme, and
        // the subject travels in the URI query.
        intent.data = Uri.parse("mailto:contact@company.example?subject=Não recebi e-mail de confirmação")
        startActivity(Intent.createChooser(intent, "Email via..."))
    }

    private fun handleSignUpButton() {
        binding?.btnSignup?.setOnClickListener {
            navigateTo(destinationId = R.id.goToSignUpEmailFromSignIn)
        }
    }

    private fun validateForm() {
        binding?.run {
            // The email only has to be non-empty here, while the password goes through
            // FormValidator with its not-empty rule.
            val hasValidEmail =
                emailInput.getValue().isNotEmpty()

            val hasValidPassword =
                FormValidator.validate(listOf(
                    FormValidatorMaterialInput(
                        input = passwordInput,
                        inputContainer = passwordContainer,
                        rules = listOf(ValidatorRule.MustNotBeEmptyOrNull())
                    )
                ), false)

            with(btnSignin) {
                // For example, any email with an empty password disables the button, and two
                // non-empty fields enable it.
                if (hasValidEmail && hasValidPassword) {
                    enableButton()
                }
                else {
                    disableButton()
                }
            }
        }
    }

    private fun handleSignInButton() {
        binding?.run {
            // Disabled up front, so only a text change that makes both fields valid can enable it.
            btnSignin.disableButton()

            emailInput.afterTextChanged {
                validateForm()
            }

            passwordInput.afterTextChanged {
                validateForm()
            }

            btnSignin.setOnClickListener {
                // Both values are trimmed before sending, so surrounding spaces are dropped from
                // the password as well as from the email.
                val email = emailInput.getValue().trim()
                val password = passwordInput.getValue().trim()

                val credentials = UserCredentials(
                    email = email,
                    password = password,
                    fcmToken = fcmToken
                )
                // The result arrives later through loginRequest, which bindSignInRequest observes.
                viewModel.interact(SignInInteraction.DoLogin(credentials))
            }
        }

    }
}
