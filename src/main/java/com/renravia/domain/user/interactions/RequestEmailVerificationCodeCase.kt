/*
 * Passes the email to repository.requestEmailVerificationCode and wraps the Boolean it returns in
 * Success.
 */
package com.renravia.domain.user.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.user.UserRepository

class RequestEmailVerificationCodeCase(private val repository: UserRepository) {

    suspend fun execute(email: String): Result<Boolean> {
        return try {
            Result.Success(data = repository.requestEmailVerificationCode(email))
        } catch (e: Exception) {
            // The email is not validated here; any Exception the repository throws becomes a
            // Failure through handleRequestException.
            Result.Failure(error = handleRequestException(e))
        }
    }
}
