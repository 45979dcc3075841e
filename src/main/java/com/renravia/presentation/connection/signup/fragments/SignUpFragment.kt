/*
 * Drives the sign-up screen: it pre-fills the email from the fragment arguments, keeps the submit
 * button disabled until the whole form checks out, and sends a sign-up request to the view model.
 * onCreateView creates the binding and hands it the view model, and onViewCreated then subscribes
 * to view-model commands and wires the listeners. Every field edit and checkbox toggle reruns
 * validateForm, which turns the button on or off. A click builds a UserSignUp from the current
 * field values, and the view model answers with either a success command, which shows a dialog and
 * navigates, or an error command.
 */
package com.renravia.presentation.connection.signup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ViewCommand
import com.renravia.arq.extensions.afterTextChanged
import com.renravia.arq.extensions.bindCommand
import com.renravia.arq.extensions.customAlertDialog
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.openBrowserUrl
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.showInfoDialog
import com.renravia.arq.extensions.value
import com.renravia.databinding.FragmentSignupBinding
import com.renravia.domain.user.entity.UserSignUp
import com.renravia.domain.user.entity.UserSignUpLogin
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.connection.signup.SignUpCommand
import com.renravia.presentation.connection.signup.SignUpInteraction
import com.renravia.presentation.connection.signup.SignUpViewModel
import com.maikkkko1.essential_libs.form_validator.FormValidator
import com.maikkkko1.essential_libs.form_validator.ValidatorRule
import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : BaseFragment() {
    private val viewModel: SignUpViewModel by viewModel()
    /**
     * Stays null until onCreateView runs. Each helper below reads it through an early return
     * instead of asserting.
     */
    private var binding: FragmentSignupBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignupBinding.inflate(inflater, container, false).apply {
            // Setting a lifecycle owner lets LiveData used in the layout expressions refresh the
            // views. vm exposes the view model to those expressions.
            lifecycleOwner = this@SignUpFragment
            vm = viewModel
        }

        // The binding was assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindCommand(viewModel) { handleCommand(it) }
        // setEmail runs before handleSignUpButton attaches the text listeners, so the pre-filled
        // email does not trigger a validation pass. The button still starts disabled.
        setEmail()
        handleSignUpButton()
        handleCpfButton()
        handleTermsButtons()
    }

    private fun handleCommand(command: ViewCommand) {
        // Only the two sign-up commands are handled. Any other ViewCommand falls through and is
        // ignored.
        when (command) {
            is SignUpCommand.NavigateToSignIn -> {
                showInfoDialog("Cadastro realizado!", "Cadastro realizado com sucesso!")
                // The info dialog is shown first, then the sign-in destination is navigated to
                // right away.
                navigateTo(R.id.goToSignInFromSignUp)
            }

            is SignUpCommand.SignUpError -> {
                // The throwable's message may be null and is passed on unchanged.
                showErrorDialog(command.throwable.message)
            }
        }
    }

    private fun setEmail() {
        // This is null when there are no arguments or no "email" entry, and in that case the field
        // is left as it is.
        val email = arguments?.getString("email")
        binding?.emailInput?.run {
            email?.let { this.setText(it) }
        }
    }

    private fun handleTermsButtons() {
        val currentBinding = binding ?: return

        currentBinding.apply {
            // Both buttons cast the host activity to ContainerActivity. Any other host makes the
            // cast throw.
            btnTermsOfUse.setOnClickListener {
                (requireActivity() as ContainerActivity).openBrowserUrl("https://www.iubenda.com/privacy-policy/00000000")
            }

            btnPrivacyPolicy.setOnClickListener {
                (requireActivity() as ContainerActivity).openBrowserUrl("https://company.example/politica_de_privacidade.pdf")
            }
        }
    }

    private fun handleCpfButton() {
        val currentBinding = binding ?: return

        // buttonInfoCpf is nullable in the binding, so if the layout lacks it, no listener is set.
        currentBinding.buttonInfoCpf?.setOnClickListener {
            // trimIndent strips the shared leading indentation of the raw string but keeps the
            // blank lines between paragraphs.
            customAlertDialog.showSimpleDialog(
                title = "Informação CPF",
                message = """
            Precisamos coletar seu CPF para garantir a total segurança do seu transporte.
            
            Dessa forma, podemos validar os cadastros realizados nas linhas.
            
            Fique tranquilo! Seus dados estão protegidos e não serão compartilhados.
        """.trimIndent()
            )
        }
    }

    private fun handleSignUpButton() {
        val currentBinding = binding ?: return

        // Only validateForm ever enables the button, so it stays off until the first edit that
        // makes the form valid.
        currentBinding.btnSignup.disableButton()

        // Chama validação e habilita botão sempre que algum campo muda
        currentBinding.emailInput.afterTextChanged { validateForm() }
        currentBinding.passwordInput.afterTextChanged { validateForm() }
        currentBinding.confirmPasswordInput.afterTextChanged { validateForm() }
        currentBinding.nameInput.afterTextChanged { validateForm() }
        currentBinding.cpfInput.afterTextChanged { validateForm() }
        // Toggling the terms checkbox revalidates too, because acceptance is one of the three
        // conditions.
        currentBinding.checkboxTerms.setOnCheckedChangeListener { _, _ -> validateForm() }

        // Listener do botão de cadastro
        currentBinding.btnSignup.setOnClickListener {
            // Values are read when the button is clicked, not cached. The confirmation field is
            // not sent, since it only feeds the match check.
            viewModel.interact(
                SignUpInteraction.DoSignUp(
                    userSignUp = UserSignUp(
                        nome = currentBinding.nameInput.value,
                        cpf = currentBinding.cpfInput.value,
                        login = UserSignUpLogin(
                            email = currentBinding.emailInput.value,
                            senha = currentBinding.passwordInput.value
                        )
                    )
                )
            )
        }
    }

    /**
     * The rule lists and inputs are rebuilt on every call, which happens on each keystroke in any
     * watched field.
     */
    private fun validateForm() {
        val currentBinding = binding ?: return

        val rulesMustNotBeEmpty = listOf(ValidatorRule.MustNotBeEmptyOrNull())
        // The email field gets only the valid-email rule, while the other four fields only have to
        // be non-empty.
        val rulesMustBeEmail = listOf(ValidatorRule.MustBeValidEmail())

        val formInputs = listOf(
            FormValidatorMaterialInput(
                currentBinding.emailInput,
                currentBinding.emailContainer,
                rulesMustBeEmail
            ),
            FormValidatorMaterialInput(
                currentBinding.passwordInput,
                currentBinding.passwordContainer,
                rulesMustNotBeEmpty
            ),
            FormValidatorMaterialInput(
                currentBinding.confirmPasswordInput,
                currentBinding.confirmPasswordContainer,
                rulesMustNotBeEmpty
            ),
            FormValidatorMaterialInput(
                currentBinding.nameInput,
                currentBinding.nameContainer,
                rulesMustNotBeEmpty
            ),
            FormValidatorMaterialInput(
                currentBinding.cpfInput,
                currentBinding.cpfContainer,
                rulesMustNotBeEmpty
            )
        )

        val isFormValid = FormValidator.validate(formInputs, false)
        val termsAccepted = currentBinding.checkboxTerms.isChecked

        val password = currentBinding.passwordInput.value
        val confirmPassword = currentBinding.confirmPasswordInput.value

        // This is plain string equality: "abc" against "abd" gives false, and the button is
        // disabled. Two empty passwords would match here, but the non-empty rules already fail
        // that case.
        val passwordsMatch = password == confirmPassword

        // The button is enabled only when the rules pass, the terms are ticked and the passwords
        // match. Any one failure disables it again.
        if (isFormValid && termsAccepted && passwordsMatch) {
            currentBinding.btnSignup.enableButton()
        } else {
            currentBinding.btnSignup.disableButton()
        }
    }

}
