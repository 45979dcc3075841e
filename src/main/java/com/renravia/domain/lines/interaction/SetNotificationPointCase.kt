/*
 * Passes a notification-point request to the repository, returning its Boolean answer as Success
 * or a thrown exception, after handleRequestException, as Failure.
 */
package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository
import com.renravia.domain.lines.entity.SetNotificationPointRequest

class SetNotificationPointCase(private val repository: LinesRepository) {

    suspend fun execute(notificationPointRequest: SetNotificationPointRequest): Result<Boolean> {
        return try {
            // The request object is forwarded unchanged, with no check made here.
            Result.Success(repository.setNotificationPoint(notificationPointRequest))
        } catch (e: Exception) {
            Result.Failure(e.handleRequestException())
        }
    }
}
