/*
 * Wraps the repository's verification-code check in a Result: the repository's Boolean becomes
 * Success, and any thrown exception becomes Failure through handleRequestException.
 */
package com.renravia.domain.user.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.user.UserRepository

class ValidateVerificationCodeCase(private val repository: UserRepository) {
    suspend fun execute(code: String): Result<Boolean> {
        return try {
            Result.Success(repository.validateVerificationCode(code))
        } catch (e: Exception) {
            Result.Failure(handleRequestException(e))
        }
    }
}
