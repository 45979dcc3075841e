/*
 * Reads the notification StopPoint for a line id from the repository. The StopPoint comes back in
 * Success, and any Exception becomes a Failure through handleRequestException.
 */
package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository
import com.renravia.domain.lines.entity.StopPoint

class GetNotificationPointCase(
    private val repository: LinesRepository,
) {
    suspend fun execute(
        lineId: Number
    ): Result<StopPoint> =
        try {
            Result.Success(repository.getNotificationPoint(lineId))
        } catch (e: Exception) {
            Result.Failure(handleRequestException(e))
        }
}
