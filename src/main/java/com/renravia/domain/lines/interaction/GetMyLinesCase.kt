/*
 * Takes no input and returns the repository's getMyLines list as Success, turning any Exception
 * into a Failure via handleRequestException.
 */
package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository
import com.renravia.domain.lines.entity.Line

class GetMyLinesCase(
    private val repository: LinesRepository,
) {
    suspend fun execute(): Result<List<Line>> =
        try {
            Result.Success(repository.getMyLines())
        } catch (e: Exception) {
            Result.Failure(handleRequestException(e))
        }
}
