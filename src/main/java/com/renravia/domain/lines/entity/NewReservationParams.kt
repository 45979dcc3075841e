/*
 * Bundles a reservation request's date, map position and periods, which default to empty.
 */
package com.renravia.domain.lines.entity

import com.google.android.gms.maps.model.LatLng

data class NewReservationParams(
    val date: String,
    val location: LatLng,
    val periods: String = ""
)
