package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository

class AddLineCase(
    private val repository: LinesRepository,
) {
    /**
     * Any Exception from the repository becomes a Failure; the lineCode is passed on
     * unchanged.
     */
    suspend fun execute(lineCode: String): Result<Boolean> =
        try {
            Result.Success(repository.addLine(lineCode))
        } catch (e: Exception) {
            Result.Failure(handleRequestException(e))
        }
}
