package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.NewReservationParams

class GetReservationAvailableLinesCase(
    private val repository: LinesRepository,
) {
    /**
     * The params object goes to the repository unchanged, an empty list counts as
     * Success, and any Exception is turned into a Failure.
     */
    suspend fun execute(
            newReservationParams: NewReservationParams
        ): Result<List<LineDetails>> =
        try {
            Result.Success(repository.getReservationAvailableLines(newReservationParams))
        } catch (e: Exception) {
            Result.Failure(handleRequestException(e))
        }
}
