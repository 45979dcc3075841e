package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository

class MakeReservationCase(private val repository: LinesRepository) {

    /**
     * The lineId and date are passed to the repository unchecked; any thrown rejection arrives as
     * a Failure.
     */
    suspend fun execute(lineId: Number, date: String): Result<Boolean> {
        return try {
            Result.Success(repository.makeReservation(lineId, date))
        } catch (e: Exception) {
            Result.Failure(e.handleRequestException())
        }
    }
}
