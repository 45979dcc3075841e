/*
 * Logs a user in through UserRepository and returns the User as a Result, so callers branch on
 * Success or Failure.
 */
package com.renravia.domain.user.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.user.UserRepository
import com.renravia.domain.user.entity.User
import com.renravia.domain.user.entity.UserCredentials

class DoLoginCase(private val repository: UserRepository) {

    suspend fun execute(credentials: UserCredentials): Result<User> {
        return try {
            Result.Success(data = repository.doLogin(credentials))
        } catch (e: Exception) {
            // Exceptions from doLogin never escape; handleRequestException maps each one.
            Result.Failure(error = handleRequestException(e))
        }
    }
}
