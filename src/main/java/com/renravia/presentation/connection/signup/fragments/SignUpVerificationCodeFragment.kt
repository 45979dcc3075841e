/*
 * Collects the sign-up verification code that was sent to the email passed in the fragment
 * arguments, and shows that email on screen. User actions become SignUpViewModel interactions, and
 * the commands the view model emits come back through handleCommand as error dialogs or
 * navigation. The continue button is enabled only while the code input passes a minimum-length
 * rule. The resend button's label, colour and click listener follow the view model's
 * resendCodeCounter. The binding is created in onCreateView, and every handler in onViewCreated
 * relies on it.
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
import com.renravia.arq.extensions.bindData
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.getResourcesColor
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.openBrowserUrl
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.value
import com.renravia.databinding.FragmentSignupVerificationCodeBinding
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.connection.signup.SignUpCommand
import com.renravia.presentation.connection.signup.SignUpInteraction
import com.renravia.presentation.connection.signup.SignUpViewModel
import com.maikkkko1.essential_libs.form_validator.FormValidator
import com.maikkkko1.essential_libs.form_validator.ValidatorRule
import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpVerificationCodeFragment : BaseFragment() {
    /**
     * Nullable, and always read through ?., so any handler that runs while no view exists does
     * nothing instead of throwing.
     */
    private var binding: FragmentSignupVerificationCodeBinding? = null
    internal val viewModel by viewModel<SignUpViewModel>()
    /**
     * Stays empty unless the arguments carry an email; both the resend request and the navigation
     * bundle use whatever value is here.
     */
    private var userEmail: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSignupVerificationCodeBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions observe the view model's live data with this
        // fragment's lifecycle.
        binding?.lifecycleOwner = this
        binding?.vm = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindCommand(viewModel) { handleCommand(it) }
        // Runs before any click can happen, so userEmail is filled before resend or navigation
        // reads it.
        setEmail()
        handleContinueButton()
        handleWhatsappButton()
        handleResendButton()
        handleResendTimer()
    }

    private fun handleCommand(command: ViewCommand) {
        // Used as a statement, so command types not matched here are silently ignored.
        when (command) {
            is SignUpCommand.ResendVerificationCodeError -> {
                showErrorDialog(command.throwable.message)
            }
            is SignUpCommand.ValidateVerificationCodeError -> {
                showErrorDialog(command.throwable.message)
            }
            is SignUpCommand.NavigateToSignUp -> {
                // Passes the email on under the same "email" key that setEmail reads.
                navigateTo(
                    R.id.goToSignUpFromVerificationCode,
                    bundleOf("email" to userEmail)
                )
            }
        }
    }

    private fun setEmail() {
        this.arguments?.let {
            it.getString("email")?.let { email ->
                userEmail = email
                binding?.emailText?.text = email
            }
        }
    }

    private fun handleResendButton() {
        binding?.btnResend?.let { button ->
            button.setOnClickListener {
                // Sends the stored userEmail, not the text shown on screen.
                viewModel.interact(SignUpInteraction.RequestEmailVerificationCode(userEmail, true))
            }
        }
    }

    private fun handleResendTimer() {
        bindData(viewModel.resendCodeCounter) { timer ->
            binding?.btnResend?.let { button ->
                if (timer <= 0) {
                    button.text = getString(R.string.reenviar_c_digo)
                    button.setTextColor(getResourcesColor(R.color.red1))
                    // The listener has to be attached again here because the other branch clears
                    // it.
                    handleResendButton()
                } else {
                    button.text = "Reenviar novamente em $timer"
                    button.setTextColor(getResourcesColor(R.color.gray4))
                    button.setOnClickListener(null)
                }
            }
        }
    }

    private fun handleWhatsappButton() {
        binding?.btnWhatsapp?.let { button ->
            button.setOnClickListener {
                // Opens a fixed chat link with a prefilled message. The cast throws if the host
                // activity is not a ContainerActivity.
                val url = "https://wa.me/5500000000000?text=Ol%C3%A1%21%20Estou%20com%20dificuldades%20em%20acessar%20minha%20conta%20no%20ABM%20BUS."
                (requireActivity() as ContainerActivity).openBrowserUrl(url)
            }
        }
    }

    private fun validateForm() {
        binding?.let { binding ->
            val edtInput = binding.codeInput
            val edtContainer = binding.codeContainer
            val requirements = listOf(
                ValidatorRule.MustHaveMinimumLength(5),
            )
            val isValid = FormValidator.validate(
                materialInputs = listOf(
                    FormValidatorMaterialInput(
                        input = edtInput,
                        inputContainer = edtContainer,
                        rules = requirements
                    )
                ),
                showErrors = false
            )
            binding.btnContinue.apply {
                if (isValid) enableButton()
                else disableButton()
            }
        }
    }

    private fun handleContinueButton() {
        binding?.let { binding ->
            binding.btnContinue.disableButton()
            binding.codeInput.afterTextChanged {
                validateForm()
            }
            binding.btnContinue.setOnClickListener {
                viewModel.interact(
                    SignUpInteraction.ValidateVerificationCode(
                        binding.codeInput.value
                    )
                )
            }
        }
    }
}
