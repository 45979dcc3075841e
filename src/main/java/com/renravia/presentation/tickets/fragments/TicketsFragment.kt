/*
 * Shows the list of support tickets held by a view model shared with the host activity. When the
 * view is created, it asks the view model to load tickets and observes the resulting component
 * state. On success it fills the recycler view with one row per ticket, and on error it opens a
 * dialog. Each row shows the title, id, line, creation time and a colored status label. A tap
 * records that ticket as selected in the shared view model and then navigates to the ticket
 * screen, while a separate button navigates to ticket creation.
 */
package com.renravia.presentation.tickets.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.renravia.R
import com.renravia.arq.base.BaseFragment
import com.renravia.arq.common.ComponentState
import com.renravia.arq.extensions.bindState
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.arq.extensions.getResourcesDrawable
import com.renravia.arq.extensions.navigateTo
import com.renravia.arq.extensions.showErrorDialog
import com.renravia.databinding.FragmentTicketsBinding
import com.renravia.databinding.ItemTicketBinding
import com.renravia.domain.tickets.entity.Ticket
import com.renravia.domain.tickets.entity.TicketStatus
import com.renravia.presentation.tickets.TicketInteraction
import com.renravia.presentation.tickets.TicketsViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TicketsFragment : BaseFragment() {

    /**
     * Nullable, so it can be absent outside the view's lifetime; the other methods reach it
     * through safe calls.
     */
    private var binding: FragmentTicketsBinding? = null

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so other fragments in that
     * activity get the same tickets and selection.
     */
    private val viewModel: TicketsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketsBinding.inflate(inflater, container, false)
        // Lets the layout's data-binding expressions observe LiveData values exposed by the view
        // model.
        binding?.lifecycleOwner = this
        binding?.vm = viewModel
        // The assertion holds because binding was assigned just above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getTickets()
        setupNewTicketButton()
    }

    private fun setupNewTicketButton() {
        binding?.btnNewTicket?.setOnClickListener {
            navigateTo(R.id.goToNewTicket)
        }
    }

    private fun getTickets() {
        // The load is requested first, and the state observed below reports its outcome; states
        // other than success and error fall to the else branch and change nothing.
        viewModel.interact(TicketInteraction.GetTickets)
        bindState(viewModel.tickets) {
            when (it) {
                is ComponentState.Success -> {
                    onTicketsLoaded(it.result)
                }
                is ComponentState.Error -> {
                    showErrorDialog(it.reason.message)
                }
                else -> Unit
            }
        }
    }

    private fun onTicketsLoaded(tickets: List<Ticket>) {
        binding?.ticketsList?.createBindingRecyclerView(
            items = tickets,
            bindingInflater = { parent, layoutInflater ->
                ItemTicketBinding.inflate(layoutInflater, parent, false)
            },
            onBind = { item, itemBinding, _ ->
                itemBinding.hasNewMessage = item.hasNewMessages
                itemBinding.ticketTitle.text = item.title
                itemBinding.ticketId.text = item.id.toString()
                itemBinding.lineDescription.text = item.lineDescription

                val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                itemBinding.ticketCreatedDate.text = sdf.format(item.createdAt)

                when (item.status) {
                    // Status sets both the label text and the background: an open ticket gets a
                    // green label and a closed one gets a gray label.
                    TicketStatus.OPEN -> {
                        itemBinding.ticketStatus.text = getString(R.string.aberto)
                        itemBinding.ticketStatus.background =
                            getResourcesDrawable(R.drawable.button_green_background)
                    }
                    TicketStatus.CLOSED -> {
                        itemBinding.ticketStatus.text = getString(R.string.fechado)
                        itemBinding.ticketStatus.background =
                            getResourcesDrawable(R.drawable.button_gray_background)
                    }
                }

                itemBinding.root.setOnClickListener {
                    // The selection is stored before navigating, so the shared view model already
                    // holds this ticket when the ticket screen opens.
                    viewModel.interact(TicketInteraction.SetSelectedTicket(item))
                    findNavController().navigate(R.id.goToTicket)
                }
            }
        )
    }

}
