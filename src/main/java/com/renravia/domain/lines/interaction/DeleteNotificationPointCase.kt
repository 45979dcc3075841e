/*
 * Passes a line id to the repository's deleteNotificationPoint and returns its Boolean result as
 * Success, or, when any Exception is thrown, a Failure built by handleRequestException.
 */
package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository

class DeleteNotificationPointCase(private val repository: LinesRepository) {
    suspend fun execute(lineId: Number): Result<Boolean> =
        try {
            Result.Success(repository.deleteNotificationPoint(lineId))
        } catch (e: Exception) {
            Result.Failure(handleRequestException(e))
        }
}
