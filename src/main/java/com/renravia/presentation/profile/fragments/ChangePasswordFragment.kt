/*
 * Lets the user change their password through a form with three fields: current password, new
 * password and its confirmation. Each text change reruns validation, which enables the confirm
 * button only when all fields pass the shared rules and the new password equals its confirmation.
 * Pressing confirm builds a request from the inputs and the session's user id and passes it to the
 * profile view model. The result comes back through the observed changePassword state: success
 * shows a snackbar and navigates back, and an error opens a dialog.
 */
package com.renravia.presentation.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.afterTextChanged
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.navigateBack
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.showSnack
import com.renravia.arq.extensions.value
import com.renravia.databinding.FragmentChangePasswordBinding
import com.renravia.domain.user.entity.ChangePasswordRequest
import com.renravia.platform.session_manager.SessionManager
import com.renravia.presentation.profile.ProfileInteraction
import com.renravia.presentation.profile.ProfileViewModel
import com.maikkkko1.essential_libs.form_validator.FormValidator
import com.maikkkko1.essential_libs.form_validator.ValidatorRule
import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment() {

    /**
     * Nullable, and every helper reaches it through a safe call, so helpers do nothing until
     * onCreateView has inflated the layout.
     */
    private var binding: FragmentChangePasswordBinding? = null
    internal val viewModel: ProfileViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentChangePasswordBinding.inflate(inflater, container, false).let {
            binding = it
            // Gives the layout's binding expressions on vm this fragment as their lifecycle owner.
            binding?.lifecycleOwner = this
            binding?.vm = viewModel
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindChangePasswordRequest()
        // Runs once before the listeners exist, so the button starts disabled when the fields are
        // empty.
        validateForm()
        setupListeners()
        setupConfirmButton()
    }

    private fun bindChangePasswordRequest() {
        // Only Success and Error cause a reaction, and every other state is ignored.
        bindState(viewModel.changePassword) { state ->
            when (state) {
                is ComponentState.Success -> {
                    showSnack("Senha alterada com sucesso!")
                    navigateBack()
                }
                is ComponentState.Error -> {
                    showErrorDialog(state.reason.message)
                }
                else -> {}
            }
        }
    }

    private fun setupConfirmButton() {
        binding?.run {
            btnConfirm.setOnClickListener {
                val session = SessionManager(requireContext()).getSession()
                // With no session or no user, the id falls back to 0L and the request is still
                // sent.
                val userId = session?.user?.id ?: 0L
                // The new password goes first, followed by the current password and then the user
                // id.
                val request = ChangePasswordRequest(newPasswordInput.value, currentPasswordInput.value, userId)
                viewModel.interact(ProfileInteraction.ChangePassword(request))
            }
        }
    }

    private fun setupListeners() {
        binding?.let {
            it.currentPasswordInput.afterTextChanged { validateForm() }
            it.newPasswordInput.afterTextChanged { validateForm() }
            it.newPasswordConfirmInput.afterTextChanged { validateForm() }
        }
    }

    private fun validateForm() {
        binding?.let {
            // All three fields share these rules: a value like "ab" fails the minimum length of 3.
            val rules = listOf(
                ValidatorRule.MustNotBeEmptyOrNull(),
                ValidatorRule.MustHaveMinimumLength(3)
            )

            val inputs = listOf(
                FormValidatorMaterialInput(it.currentPasswordInput, it.currentPasswordContainer, rules),
                FormValidatorMaterialInput(it.newPasswordInput, it.newPasswordContainer, rules),
                FormValidatorMaterialInput(it.newPasswordConfirmInput, it.newPasswordConfirmContainer, rules)
            )

            // The passwords are compared only after every rule passes, so "abc" and "abd" pass the
            // rules but still disable the button.
            if (FormValidator.validate(inputs, false)) {
                if (it.newPasswordInput.value == it.newPasswordConfirmInput.value) {
                    it.btnConfirm.enableButton()
                } else {
                    it.btnConfirm.disableButton()
                }
            } else {
                it.btnConfirm.disableButton()
            }
        }
    }
}
