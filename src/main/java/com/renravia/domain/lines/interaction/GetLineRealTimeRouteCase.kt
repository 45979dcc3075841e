/*
 * Requests the real-time route for a vehicle on a line from the repository, wrapping the response
 * in Success or any thrown Exception in a Failure.
 */
package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository
import com.renravia.domain.lines.entity.RealTimeRouteResponse

class GetLineRealTimeRouteCase(
    private val repository: LinesRepository,
) {
    suspend fun execute(
            vehicleId: Number,
            lineId: Number,
        ): Result<RealTimeRouteResponse> =
        try {
            // Both ids are Number, so swapping them still compiles, and vehicleId must go first.
            Result.Success(repository.getLineRealTimeRoute(vehicleId, lineId))
        } catch (e: Exception) {
            Result.Failure(handleRequestException(e))
        }
}
