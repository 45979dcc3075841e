/*
 * Calls UserRepository.isUserBlocked, which takes no arguments, and returns its
 * UserBlockedResponse inside a Result.
 */
package com.renravia.domain.user.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.user.UserRepository
import com.renravia.domain.user.entity.UserBlockedResponse

class IsUserBlockedCase(private val repository: UserRepository) {

    suspend fun execute(): Result<UserBlockedResponse> {
        return try {
            Result.Success(data = repository.isUserBlocked())
        } catch (e: Exception) {
            // Thrown exceptions are caught and converted by handleRequestException, so callers
            // only inspect the Result.
            Result.Failure(error = handleRequestException(e))
        }
    }
}
