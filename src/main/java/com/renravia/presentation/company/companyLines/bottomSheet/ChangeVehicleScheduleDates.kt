/*
 * Carries the chosen dd/MM/yyyy dates, both null when scheduling is off.
 */
package com.renravia.presentation.company.companyLines.bottomSheet

data class ChangeVehicleScheduleDates(
    val startDate: String?,
    val endDate: String?,
)
