/*
 * Wraps a nullable list of position readings under logRotaDiarias.
 */
package com.renravia.domain.lines.entity

data class RealTimeRouteResponse(
    val logRotaDiarias: List<RealTimeRoute>?
)
