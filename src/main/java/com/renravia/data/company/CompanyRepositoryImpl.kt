/*
 * Implements CompanyRepository over CompanyApi and takes the user id from SessionManager for each
 * lookup.
 */
package com.renravia.data.company

import com.renravia.domain.company.entity.ChangeVehicleRequest
import com.renravia.domain.company.entity.CompanyLine
import com.renravia.domain.company.entity.CompanyLineStatus
import com.renravia.domain.lines.entity.Vehicle
import com.renravia.platform.session_manager.SessionManager

class CompanyRepositoryImpl(
    private val api: CompanyApi,
    private val sessionManager: SessionManager
) : CompanyRepository {
    /**
     * Makes three sequential calls with filters 1, 2 and 3 and tags each result with the matching
     * CompanyLineStatus. It returns not-started lines first, then vehicle-disabled lines, then
     * in-progress lines, so results of 1, 2 and 3 lines give 6 in that order.
     */
    override suspend fun getCompanyLines(): List<CompanyLine> {
        val vehicle_disabled_lines = api.getLines(sessionManager.getUserId(), 1).map { it.copy(status = CompanyLineStatus.VEHICLE_DISABLED) }
        val not_started_lines = api.getLines(sessionManager.getUserId(), 2).map { it.copy(status = CompanyLineStatus.LINE_NOT_STARTED) }
        val in_progress_lines = api.getLines(sessionManager.getUserId(), 3).map { it.copy(status = CompanyLineStatus.IN_PROGRESS) }
        return not_started_lines.plus(vehicle_disabled_lines).plus(in_progress_lines)
    }

    override suspend fun getVehicles(): List<Vehicle> {
        return api.getVehicles(sessionManager.getUserId())
    }

    /**
     * Returns true whenever the call completes; a failed request throws rather than returning
     * false.
     */
    override suspend fun changeVehicle(request: ChangeVehicleRequest): Boolean {
        api.changeVehicle(request)
        return true
    }


}
