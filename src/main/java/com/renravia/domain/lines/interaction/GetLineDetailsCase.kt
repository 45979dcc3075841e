/*
 * Fetches the LineDetails for one line id from the repository and wraps them in Success. Any
 * Exception thrown by the suspend call is converted into a Failure by handleRequestException.
 */
package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository
import com.renravia.domain.lines.entity.LineDetails

class GetLineDetailsCase(
    private val repository: LinesRepository,
) {
    suspend fun execute(
        lineId: Number
    ): Result<LineDetails> =
        try {
            Result.Success(repository.getLineDetails(lineId))
        } catch (e: Exception) {
            Result.Failure(handleRequestException(e))
        }
}
