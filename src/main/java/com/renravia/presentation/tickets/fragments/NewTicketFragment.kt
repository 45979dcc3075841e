/*
 * Builds the screen for filing a new ticket against one of the user's lines, with a view model
 * behind it. The view model is asked for the user's lines, and the result fills a picker that
 * writes the chosen line's description into the line input. Each change to the inputs re-runs
 * validation, which turns the confirm button on or off. On confirm, the typed description is
 * matched back to a line, and a create interaction is sent. The resulting create state, or a
 * NavigateBack command, shows a snackbar and leaves the screen.
 */
package com.renravia.presentation.tickets.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.afterTextChanged
import com.renravia.arq.extensions.bindCommand
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.closeKeyboard
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.getCustomAlertDialog
import com.renravia.arq.extensions.getValue
import com.renravia.arq.extensions.navigateBack
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.showSnack
import com.renravia.databinding.FragmentNewTicketBinding
import com.renravia.domain.lines.entity.Line
import com.renravia.domain.lines.entity.Report
import com.renravia.presentation.tickets.TicketInteraction
import com.renravia.presentation.tickets.TicketsCommand
import com.renravia.presentation.tickets.TicketsViewModel
import com.maikkkko1.essential_libs.form_validator.FormValidator
import com.maikkkko1.essential_libs.form_validator.ValidatorRule
import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class NewTicketFragment : BaseFragment() {

    private var binding: FragmentNewTicketBinding? = null

    /**
     * NONE mode skips locking, so the view model must only be fetched from one thread, which here
     * is the main thread in the fragment's callbacks.
     */
    private val viewModel: TicketsViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<TicketsViewModel>() }

    /**
     * Starts empty, so until lines load the picker offers no options and every confirm shows the
     * invalid-line error.
     */
    private var userLines: List<Line> = listOf()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewTicketBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = this
        binding?.vm = viewModel
        // Safe to force-unwrap because binding was assigned two lines above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The create-state observer is registered before any listener can send a create
        // interaction, so no result arrives unobserved.
        bindCreateTicketRequest()
        getUserLines()
        // Runs once before any typing, which sets the button's starting state from the empty
        // inputs.
        validateForm()
        setupListeners()
        setupConfirmButton()

        bindCommand(viewModel) {
            when (it) {
                is TicketsCommand.NavigateBack -> {
                    closeKeyboard()
                    showSnack("Ticket criado com sucesso!")
                    findNavController().popBackStack()
                }
                else -> Unit
            }
        }
    }

    private fun getUserLines() {
        viewModel.interact(TicketInteraction.GetUserLines)

        // A failed load shows the error and leaves the screen, because no ticket can be filed
        // without a line.
        bindState(viewModel.userLines) {
            if (it is ComponentState.Success) {
                userLines =  it.result
                setLinesOptionsPicker()
            } else if (it is ComponentState.Error) {
                showErrorDialog(it.reason.message)
                navigateBack()
            }
        }
    }

    private fun setLinesOptionsPicker() {
        // The listener reads userLines on each click, so it always offers the latest loaded list;
        // a null description is offered as an empty option.
        binding?.lineInput?.setOnClickListener {
            getCustomAlertDialog().showOptionsDialog(
                options = userLines.map { it.descricao ?: "" },
                title = "Selecione uma linha abaixo"
            ) {
                binding?.lineInput?.setText(it)
                // Validation is re-run here because the line input has no text-change listener of
                // its own.
                validateForm()
            }
        }
    }

    private fun bindCreateTicketRequest() {
        bindState(viewModel.createRequest) {
            if (it is ComponentState.Success) {
                showSnack("Ticket criado com sucesso!")
                navigateBack()
            } else if (it is ComponentState.Error) {
                showErrorDialog(it.reason.message)
            }
        }
    }

    private fun setupConfirmButton() {
        binding?.run {
            btnConfirm.setOnClickListener {
                // Lines are matched by description text, so if two lines share a description, the
                // first one in the list is used.
                val selectedLine = userLines.firstOrNull { it.descricao == lineInput.getValue() }

                if (selectedLine != null) {
                    // The line id is sent as a string, for example id 7 becomes "7".
                    viewModel.interact(TicketInteraction.Create(Report(
                        comentario = commentInput.getValue(),
                        erro = titleInput.getValue(),
                        idLinha = selectedLine.id.toString()
                    )))
                } else {
                    showErrorDialog("Linha inválida!")
                }

            }
        }
    }

    /**
     * Only title and comment are watched, because the line input changes only through the picker,
     * which validates on its own.
     */
    private fun setupListeners() {
        binding?.let { binding ->
            binding.titleInput.afterTextChanged {
                validateForm()
            }

            binding.commentInput.afterTextChanged {
                validateForm()
            }
        }
    }

    /**
     * Rebuilt on each call, with the single rule list applied to all three inputs.
     */
    private fun validateForm() {
        binding?.let { binding ->
            val rules = listOf(ValidatorRule.MustNotBeEmptyOrNull())

            val inputs = arrayListOf(
                FormValidatorMaterialInput(
                    binding.lineInput,
                    binding.lineContainer,
                    rules = rules
                ),
                FormValidatorMaterialInput(
                    binding.titleInput,
                    binding.titleContainer,
                    rules = rules
                ),
                FormValidatorMaterialInput(
                    binding.commentInput,
                    binding.commentContainer,
                    rules = rules
                )
            )

            // showErrors = false only toggles the button, without marking fields while the user is
            // still typing.
            if (FormValidator.validate(inputs, showErrors = false)) {
                binding.btnConfirm.enableButton()
            } else {
                binding.btnConfirm.disableButton()
            }

        }
    }
}
