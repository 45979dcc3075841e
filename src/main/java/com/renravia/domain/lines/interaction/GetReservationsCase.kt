/*
 * Wraps the repository's reservation fetch in a Result, so callers get either the list or a
 * Failure and never a thrown exception.
 */
package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository
import com.renravia.domain.lines.entity.Reservation

class GetReservationsCase(private val repository: LinesRepository) {

    suspend fun execute(): Result<List<Reservation>> {
        return try {
            Result.Success(repository.getReservations())
        } catch (e: Exception) {
            // The exception goes through handleRequestException before it is wrapped.
            Result.Failure(e.handleRequestException())
        }
    }
}
