/*
 * Declares the closed set of company-lines interactions: the ones with no data are singleton
 * objects, and the ones that carry a line, a vehicle change request or search text are data
 * classes.
 */
package com.renravia.presentation.company.companyLines

import com.renravia.arq.common.UserInteraction
import com.renravia.domain.company.entity.ChangeVehicleRequest
import com.renravia.domain.company.entity.CompanyLine

sealed class CompanyLinesInteraction : UserInteraction {
    object GetLines : CompanyLinesInteraction()
    object RequestRealTimeRoute : CompanyLinesInteraction()
    /**
     * Because this is a data class, equality also compares the callback lambda, so two instances
     * with the same line but different lambdas are not equal.
     */
    data class SetSelectedLine(
        val line: CompanyLine,
        val onLineSelected: () -> Unit
    ) : CompanyLinesInteraction()
    object ResetSearchVehicle : CompanyLinesInteraction()
    data class ChangeVehicle(
        val request: ChangeVehicleRequest
    ): CompanyLinesInteraction()
    data class SearchVehicle(val searchText: String): CompanyLinesInteraction()
}
