/*
 * Shows one ticket with its message thread and lets the user post a reply to it. The view model is
 * shared with the host activity, so a ticket chosen on another screen arrives here through
 * selectedTicket, which fills the header fields and rebuilds the message list on each emission.
 * The comment field is checked again after every text change, which turns the confirm button on or
 * off. A click sends the current text as a CreateNewMessage interaction. A NavigateBack command
 * then closes the keyboard, shows a snack and pops the back stack.
 */
package com.renravia.presentation.tickets.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.afterTextChanged
import com.renravia.arq.extensions.bindCommand
import com.renravia.arq.extensions.bindData
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.closeKeyboard
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.arq.extensions.showSnack
import com.renravia.arq.extensions.value
import com.renravia.databinding.FragmentTicketBinding
import com.renravia.databinding.ItemTicketMessageBinding
import com.renravia.domain.tickets.entity.Ticket
import com.renravia.domain.tickets.entity.TicketMessage
import com.renravia.presentation.tickets.TicketInteraction
import com.renravia.presentation.tickets.TicketsCommand
import com.renravia.presentation.tickets.TicketsViewModel
import com.maikkkko1.essential_libs.form_validator.FormValidator
import com.maikkkko1.essential_libs.form_validator.ValidatorRule
import com.maikkkko1.essential_libs.form_validator.entity.FormValidatorMaterialInput
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TicketFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so state set on the ticket
     * list screen is visible here.
     */
    internal val viewModel: TicketsViewModel by sharedViewModel()
    /**
     * Nullable, and every helper reaches the views through binding?., so a helper that runs while
     * it is null does nothing.
     */
    private var binding: FragmentTicketBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = FragmentTicketBinding.inflate(inflater, container, false)
        this.binding = dataBinding
        binding?.apply {
            // Setting the lifecycle owner lets data-bound expressions in the layout observe the
            // view model's live data.
            lifecycleOwner = this@TicketFragment
            vm = viewModel
        }

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        // Run once up front so an empty answer starts with the button off.
        validateForm()
        setupConfirmButton()

        // A failed answer stays on the screen with the error.
        bindState(viewModel.createRequest) {
            if (it is ComponentState.Error) showErrorDialog(it.reason.message)
        }

        // Each emission builds a new adapter for the whole list, not just for the newly added
        // messages.
        bindData(viewModel.selectedTicket) { ticket ->
            setTicketInfo(ticket)
            onMessagesLoaded(ticket.messages)
        }

        bindCommand(viewModel) { command ->
            when (command) {
                is TicketsCommand.NavigateBack -> {
                    closeKeyboard()
                    showSnack("Mensagem enviada!")
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun setTicketInfo(ticket: Ticket) {
        binding?.apply {
            ticketId.text = ticket.id.toString()
            ticketTitle.text = ticket.title
            ticketLine.text = ticket.lineDescription
        }
    }

    private fun onMessagesLoaded(messages: List<TicketMessage>) {
        // isFromMe and the message are both set on the item binding, so the item layout decides
        // how to show the user's own messages.
        binding?.messagesList?.createBindingRecyclerView<TicketMessage, ItemTicketMessageBinding>(
            items = messages,
            bindingInflater = { parent, layoutInflater ->
                ItemTicketMessageBinding.inflate(layoutInflater, parent, false)
            },
            onBind = { item, itemBinding, _ ->
                itemBinding.isFromMe = item.isFromMe
                itemBinding.message = item
            }
        )

        // Scroll depois de carregar
        Handler(Looper.getMainLooper()).postDelayed({
            // The 100 ms delay gives the new adapter time to lay out before scrolling. With 3
            // messages this scrolls to index 2, and then the outer scroll container is also pushed
            // to its bottom.
            binding?.messagesList?.scrollToPosition(messages.size - 1)
            binding?.scrollContainer?.fullScroll(View.FOCUS_DOWN)
        }, 100)
    }

    private fun setupConfirmButton() {
        binding?.apply {
            btnConfirm.setOnClickListener {
                // The text is read when the button is clicked, not when the listener is set, so
                // whatever is typed at that moment is sent.
                viewModel.interact(TicketInteraction.CreateNewMessage(commentInput.value))
            }
        }
    }

    private fun setupListeners() {
        binding?.apply {
            commentInput.afterTextChanged { validateForm() }
        }
    }

    private fun validateForm() {
        binding?.apply {
            // The rule and the input list are built again on every call. Only the comment field is
            // checked.
            val mustNotBeEmptyRule = listOf(ValidatorRule.MustNotBeEmptyOrNull())
            val inputs: MutableList<FormValidatorMaterialInput> = mutableListOf()

            inputs.add(FormValidatorMaterialInput(commentInput, commentContainer, mustNotBeEmptyRule))

            val isValid = FormValidator.validate(inputs, false)

            // For example, typing "ok" makes the form valid and enables the button. Clearing the
            // field makes it invalid again and disables the button.
            if (isValid) {
                btnConfirm.enableButton()
            } else {
                btnConfirm.disableButton()
            }
        }
    }
}
