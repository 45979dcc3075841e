/*
 * Loads the vehicle list through CompanyRepository.getVehicles, turning any Exception from that
 * call into a Result.Failure via handleRequestException instead of rethrowing it.
 */
package com.renravia.domain.company.interactions

import com.renravia.arq.common.Result
import com.renravia.arq.functions.handleRequestException
import com.renravia.data.company.CompanyRepository
import com.renravia.domain.lines.entity.Vehicle

class GetVehiclesCase(private val repository: CompanyRepository) {
    suspend fun execute(): Result<List<Vehicle>> = try {
        Result.Success(repository.getVehicles())
    } catch (e: Exception) {
        Result.Failure(e.handleRequestException())
    }
}
