/*
 * Sends a new answer for the ticket with the given id to the repository and wraps its Boolean
 * reply in a Result, so callers get errors as values.
 */
package com.renravia.domain.tickets.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.tickets.TicketsRepository
import com.renravia.domain.tickets.entity.TicketNewAnswer

class CreateAnswerCase(
    private val repository: TicketsRepository
) {

    suspend fun execute(
        id: Long,
        ticketNewAnswer: TicketNewAnswer
    ): Result<Boolean> {
        return try {
            Result.Success(
                repository.createAnswer(id, ticketNewAnswer)
            )
        } catch (e: Exception) {
            // Any Exception thrown by createAnswer lands here and is passed to
            // handleRequestException to build the Failure.
            Result.Failure(e.handleRequestException())
        }
    }
}
