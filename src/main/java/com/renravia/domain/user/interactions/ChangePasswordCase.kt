/*
 * Performs a password change through UserRepository and reports the outcome as a Result instead of
 * throwing.
 */
package com.renravia.domain.user.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.user.UserRepository
import com.renravia.domain.user.entity.ChangePasswordRequest

class ChangePasswordCase(private val repository: UserRepository) {

    suspend fun execute(changePasswordRequest: ChangePasswordRequest): Result<Boolean> {
        return try {
            Result.Success(data = repository.changePassword(changePasswordRequest))
        } catch (e: Exception) {
            // Any Exception from changePassword ends here, and handleRequestException builds the
            // Failure's error.
            Result.Failure(error = handleRequestException(e))
        }
    }
}
