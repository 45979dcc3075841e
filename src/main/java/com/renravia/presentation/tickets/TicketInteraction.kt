/*
 * Lists the ticket-screen requests a view can send to TicketsViewModel: three objects carry no
 * data, while Create, CreateNewMessage and SetSelectedTicket carry a report, answer text or
 * ticket.
 */
package com.renravia.presentation.tickets

import com.renravia.arq.common.UserInteraction
import com.renravia.domain.lines.entity.Report
import com.renravia.domain.tickets.entity.Ticket

sealed class TicketInteraction : UserInteraction {
    object Reset : TicketInteraction()
    object GetTickets : TicketInteraction()
    object GetUserLines : TicketInteraction()
    data class Create(val report: Report) : TicketInteraction()
    data class CreateNewMessage(val answer: String) : TicketInteraction()
    data class SetSelectedTicket(val ticket: Ticket) : TicketInteraction()
}
