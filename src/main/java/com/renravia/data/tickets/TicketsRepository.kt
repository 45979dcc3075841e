/*
 * Contract that hands out tickets as domain Ticket objects and posts an answer to a ticket,
 * reporting the result as a Boolean.
 */
package com.renravia.data.tickets

import com.renravia.domain.tickets.entity.Ticket
import com.renravia.domain.tickets.entity.TicketNewAnswer

interface TicketsRepository {
    suspend fun getTickets(): List<Ticket>

    suspend fun createAnswer(
        id: Long,
        ticketNewAnswer: TicketNewAnswer,
    ): Boolean
}
