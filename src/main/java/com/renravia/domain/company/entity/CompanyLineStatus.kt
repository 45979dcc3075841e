/*
 * The three states a company line can be in, held in CompanyLine.status.
 */
package com.renravia.domain.company.entity

enum class CompanyLineStatus {
    VEHICLE_DISABLED,
    LINE_NOT_STARTED,
    IN_PROGRESS
}
