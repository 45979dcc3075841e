/*
 * Defines the company data operations callers use; none take a user id, so the implementation
 * supplies the session user.
 */
package com.renravia.data.company

import com.renravia.domain.company.entity.ChangeVehicleRequest
import com.renravia.domain.company.entity.CompanyLine
import com.renravia.domain.lines.entity.Vehicle

interface CompanyRepository {

    suspend fun getCompanyLines(): List<CompanyLine>

    suspend fun getVehicles(): List<Vehicle>

    suspend fun changeVehicle(
        request: ChangeVehicleRequest
    ): Boolean

}
