/*
 * Returns repository.isCheckinAtivo() as a Result<Boolean>, needing no arguments.
 */
package com.renravia.domain.user.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.user.UserRepository

class GetIsCheckinAtivoCase(private val repository: UserRepository) {

    suspend fun execute(): Result<Boolean> {
        return try {
            Result.Success(data = repository.isCheckinAtivo())
        } catch (e: Exception) {
            // Exceptions from isCheckinAtivo become a Failure through handleRequestException
            // instead of reaching the caller.
            Result.Failure(error = handleRequestException(e))
        }
    }

}
