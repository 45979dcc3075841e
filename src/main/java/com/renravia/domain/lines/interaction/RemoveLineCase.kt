/*
 * Asks the repository to remove the line with the given code, returning its Boolean answer as
 * Success or any thrown exception as Failure.
 */
package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository

class RemoveLineCase(private val repository: LinesRepository) {

    suspend fun execute(lineCode: String): Result<Boolean> {
        return try {
            Result.Success(repository.removeLine(lineCode))
        } catch (e: Exception) {
            Result.Failure(e.handleRequestException())
        }
    }
}
