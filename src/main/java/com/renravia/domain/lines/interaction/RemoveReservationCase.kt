/*
 * Removes a reservation by id through the repository and returns the outcome as a Result.
 */
package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository

class RemoveReservationCase(private val repository: LinesRepository) {

    suspend fun execute(reservationId: Long): Result<Boolean> {
        return try {
            // The repository's Boolean is wrapped as is, so a false answer still arrives as
            // Success.
            Result.Success(repository.removeReservation(reservationId))
        } catch (e: Exception) {
            Result.Failure(e.handleRequestException())
        }
    }
}
