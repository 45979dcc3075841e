/*
 * A sign-up step that collects an email, keeps the continue button enabled only while the email
 * passes validation, and asks the shared view model for a verification code. The view model's
 * replies reach handleCommand through bindCommand, which either navigates to the verification code
 * screen or shows the error message. Views are reached only through the binding, which lives
 * between onCreateView and onDestroyView.
 */
package com.renravia.presentation.connection.signup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ViewCommand
import com.renravia.arq.extensions.afterTextChanged
import com.renravia.arq.extensions.bindCommand
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.value
import com.renravia.databinding.FragmentSignupEmailBinding
import com.renravia.presentation.connection.signup.SignUpCommand
import com.renravia.presentation.connection.signup.SignUpInteraction
import com.renravia.presentation.connection.signup.SignUpViewModel
import com.maikkkko1.essential_libs.form_validator.FormValidator
import com.maikkkko1.essential_libs.form_validator.ValidatorRule
import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpEmailFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView, so the fragment holds no views once its view is gone, and handlers
     * running after that do nothing.
     */
    private var binding: FragmentSignupEmailBinding? = null

    internal val viewModel: SignUpViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSignupEmailBinding.inflate(inflater, container, false)
        // Ties the binding's observers to the view's lifecycle rather than the fragment's, which
        // can outlive its view.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.vm = viewModel
        // The non-null assertion holds because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        bindCommand(viewModel) { handleCommand(it) }
        handleContinueButton()
        handleSignInButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun handleCommand(command: ViewCommand) {
        // Commands of any other type are ignored.
        when (command) {
            is SignUpCommand.NavigateToVerificationCode -> navigateTo(
                R.id.goToSignUpVerificationCodeFromSignUpEmail,
                bundleOf("email" to binding?.emailInput?.value)
            )
            is SignUpCommand.RequestVerificationCodeError -> {
                showErrorDialog(command.throwable.message)
            }
        }
    }

    private fun handleSignInButton() {
        binding?.btnSignin?.setOnClickListener {
            navigateTo(R.id.goToSignInFromSignUpEmail)
        }
    }

    private fun validateForm() {
        binding?.apply {
            val isValid = FormValidator.validate(
                listOf(
                    FormValidatorMaterialInput(emailInput, emailContainer, listOf(
                        ValidatorRule.MustBeValidEmail()
                    )),
                ),
                false,
            )
            // Runs on every text change, so the button always reflects the current text.
            if (isValid) btnContinue.enableButton() else btnContinue.disableButton()
        }
    }

    private fun handleContinueButton() {
        binding?.apply {
            // Starts disabled because validation first runs only after the text changes, so an
            // untouched field cannot be submitted.
            btnContinue.disableButton()
            emailInput.afterTextChanged {
                validateForm()
            }
            btnContinue.setOnClickListener {
                viewModel.interact(SignUpInteraction.RequestEmailVerificationCode(emailInput.value))
            }
        }
    }
}
