/*
 * Lists the actions the reservation screens can send as UserInteraction values. Objects stand for
 * actions that carry nothing, and data classes carry a reservation, search parameters, a line id
 * or a reservation id, so a when over the sealed type can cover every case.
 */
package com.renravia.presentation.reservation

import com.renravia.arq.common.UserInteraction
import com.renravia.domain.lines.entity.NewReservationParams
import com.renravia.domain.lines.entity.Reservation

sealed class ReservationInteraction : UserInteraction {
    object Reset : ReservationInteraction()
    object RequestAvailableLines : ReservationInteraction()
    object RequestReservations : ReservationInteraction()
    object GetCurrentLineDetails : ReservationInteraction()
    data class SetSelectedReservation(val reservation: Reservation) : ReservationInteraction()
    data class SetSearchReservationsParams(val reservationParams: NewReservationParams) : ReservationInteraction()
    data class MakeReservationCurrentLine(val lineId: Number) : ReservationInteraction()
    data class RemoveReservation(val reservationId: Long) : ReservationInteraction()
}
