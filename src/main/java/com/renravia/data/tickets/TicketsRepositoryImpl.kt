/*
 * Builds domain Ticket objects from the tickets API and forwards answers to it. getTickets first
 * reads the list endpoint and then makes one detail request per entry, one after another inside
 * map, so n tickets cost n+1 calls. Title, line, status, reply permission and the unread flag come
 * from the list entry, and the message thread comes from the detail. hasNewMessages is the inverse
 * of visualizadoUsuario. The session manager is read for each answer to mark the ones written by
 * the signed-in user.
 */
package com.renravia.data.tickets

import com.renravia.domain.tickets.entity.Ticket
import com.renravia.domain.tickets.entity.TicketMessage
import com.renravia.domain.tickets.entity.TicketNewAnswer
import com.renravia.domain.tickets.entity.TicketStatus
import com.renravia.platform.session_manager.SessionManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class TicketsRepositoryImpl(
    private val api: TicketsApi,
    private val sessionManager: SessionManager
) : TicketsRepository {
    /**
     * The result keeps the list endpoint's order and size. An exception from any single call, list
     * or detail, propagates and fails the whole result. With no session the user id on the left of
     * the isFromMe check is null, so an answer counts as mine only when its idUsuario is null too.
     */
    override suspend fun getTickets(): List<Ticket> {
        return api.getTickets().map { ticketDTO ->
            // Each ticket is fetched again to get its comment and answers
            val ticket = api.getTicket(ticketDTO.id)
            // Missing text becomes an empty string and a missing date becomes the current time.
            // The messages always start with the ticket's own comment, marked isFromMe. The answers
            // follow, in server order.
            Ticket(
                id = ticketDTO.id,
                title = ticketDTO.mensagem ?: "",
                lineDescription = ticketDTO.linha ?: "",
                createdAt = ticketDTO.data ?: Date(),
                status =
                    if (ticketDTO.finalizado) {
                        // A finalizado ticket maps to CLOSED.
                        TicketStatus.CLOSED
                    } else {
                        // Any ticket not finalizado stays OPEN, so there are only two possible
                        // states.
                        TicketStatus.OPEN
                    },
                canReply = ticketDTO.possoResponder,
                messages =
                    listOf(
                        TicketMessage(
                            isFromMe = true,
                            date = ticket.data ?: Date(),
                            formattedDate =
                            SimpleDateFormat(
                                "dd/MM/yyyy HH:mm",
                                Locale.getDefault(),
                            ).format(ticket.data ?: Date()),
                            message = ticket.comentario ?: "",
                        ),
                    ) +
                        (
                                ticket
                                    .avaliacaoRespostaDTOList
                                    ?.map { answer ->
                                        TicketMessage(
                                            isFromMe = sessionManager.getSession()?.user?.id == answer.idUsuario,
                                            date = answer.data ?: Date(),
                                            formattedDate =
                                            SimpleDateFormat(
                                                "dd/MM/yyyy HH:mm",
                                                Locale.getDefault(),
                                            ).format(answer.data ?: Date()),
                                            message = answer.resposta ?: "",
                                        )
                                    } ?: emptyList()
                                ),
                hasNewMessages = !ticketDTO.visualizadoUsuario
            )
        }
    }

    /**
     * Returns true whenever the call completes. A failed request throws instead, so callers get an
     * exception rather than false.
     */
    override suspend fun createAnswer(
        id: Long,
        ticketNewAnswer: TicketNewAnswer,
    ): Boolean {
        api.createAnswer(id, ticketNewAnswer)
        return true
    }
}
