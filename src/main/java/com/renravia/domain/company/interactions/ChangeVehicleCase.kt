/*
 * Wraps the repository's vehicle change in a Result: Success carries the Boolean it returns, and
 * any Exception it throws becomes a Failure built by handleRequestException, so errors reach
 * callers as values.
 */
package com.renravia.domain.company.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.company.CompanyRepository
import com.renravia.domain.company.entity.ChangeVehicleRequest

class ChangeVehicleCase(private val repository: CompanyRepository) {
    suspend fun execute(request: ChangeVehicleRequest): Result<Boolean> = try {
        Result.Success(repository.changeVehicle(request))
    } catch (e: Exception) {
        Result.Failure(e.handleRequestException())
    }
}
