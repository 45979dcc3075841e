/*
 * Fetches the company's lines from the repository and returns them as Result.Success, or, when
 * that call throws an Exception, a Failure built by handleRequestException.
 */
package com.renravia.domain.company.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.company.CompanyRepository
import com.renravia.domain.company.entity.CompanyLine

class GetCompanyLinesCase(private val repository: CompanyRepository) {
    suspend fun execute(): Result<List<CompanyLine>> = try {
        Result.Success(repository.getCompanyLines())
    } catch (e: Exception) {
        Result.Failure(e.handleRequestException())
    }
}
