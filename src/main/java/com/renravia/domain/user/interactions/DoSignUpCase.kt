/*
 * Registers a new user through UserRepository, wrapping the repository's Boolean in Success.
 */
package com.renravia.domain.user.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.user.UserRepository
import com.renravia.domain.user.entity.UserSignUp

class DoSignUpCase(private val repository: UserRepository) {

    suspend fun execute(userSignUp: UserSignUp): Result<Boolean> {
        return try {
            Result.Success(data = repository.doSignUp(userSignUp))
        } catch (e: Exception) {
            // A thrown Exception is never propagated; it becomes a Failure whose error comes from
            // handleRequestException.
            Result.Failure(error = handleRequestException(e))
        }
    }

}
