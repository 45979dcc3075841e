/*
 * Sends a Report to the repository and turns the outcome into a Result.
 */
package com.renravia.domain.lines.interaction

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.lines.LinesRepository
import com.renravia.domain.lines.entity.Report

class ReportLineCase(private val repository: LinesRepository) {

    suspend fun execute(report: Report): Result<Boolean> {
        return try {
            Result.Success(repository.reportLine(report))
        } catch (e: Exception) {
            // Any Exception subtype lands here and is mapped by handleRequestException before
            // wrapping.
            Result.Failure(e.handleRequestException())
        }
    }
}
