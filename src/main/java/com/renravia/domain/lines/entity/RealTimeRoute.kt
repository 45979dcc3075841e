/*
 * One position reading, with coordinates as nullable strings and a required timestamp.
 */
package com.renravia.domain.lines.entity

import java.util.Date

data class RealTimeRoute(
    val latitude: String? = null,
    val longitude: String? = null,
    val dataAsDate: Date,
)
