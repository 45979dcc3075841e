/*
 * Fetches the full ticket list from the repository with no arguments and returns it inside a
 * Result, the same way the answer-creation case wraps its reply.
 */
package com.renravia.domain.tickets.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.tickets.TicketsRepository
import com.renravia.domain.tickets.entity.Ticket

class GetTicketsCase(
    private val repository: TicketsRepository
) {

    suspend fun execute(): Result<List<Ticket>> {
        return try {
            Result.Success(
                repository.getTickets()
            )
        } catch (e: Exception) {
            // Any Exception from getTickets is caught here and handed to handleRequestException to
            // build the Failure value.
            Result.Failure(e.handleRequestException())
        }
    }
}
