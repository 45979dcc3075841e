/*
 * Passes the email to repository.resendEmailConfirmation and returns its Boolean as a Result.
 */
package com.renravia.domain.user.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.user.UserRepository

class ResendEmailConfirmationCase(private val repository: UserRepository) {

    suspend fun execute(email: String): Result<Boolean> {
        return try {
            Result.Success(data = repository.resendEmailConfirmation(email))
        } catch (e: Exception) {
            // As in the other cases here, failures never throw to the caller;
            // handleRequestException supplies the error.
            Result.Failure(error = handleRequestException(e))
        }
    }
}
