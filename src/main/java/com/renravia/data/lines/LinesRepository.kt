/*
 * Defines the domain-facing operations on lines, notification points, reservations and live
 * routes, covering most LinesApi calls but without any user-id parameters. Write operations report
 * their outcome as Boolean.
 */
package com.renravia.data.lines

import com.renravia.domain.lines.entity.Line
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.NewReservationParams
import com.renravia.domain.lines.entity.RealTimeRouteResponse
import com.renravia.domain.lines.entity.Report
import com.renravia.domain.lines.entity.Reservation
import com.renravia.domain.lines.entity.SetNotificationPointRequest
import com.renravia.domain.lines.entity.StopPoint

interface LinesRepository {
    suspend fun getMyLines(): List<Line>
    suspend fun getLineDetails(lineId: Number): LineDetails
    /**
     * The matching LinesApi call returns nothing, so what counts as true here is decided by the
     * implementation.
     */
    suspend fun addLine(lineCode: String): Boolean
    suspend fun removeLine(lineCode: String): Boolean
    suspend fun reportLine(report: Report): Boolean
    suspend fun getNotificationPoint(lineId: Number): StopPoint
    suspend fun deleteNotificationPoint(lineId: Number): Boolean
    suspend fun setNotificationPoint(setNotificationPointRequest: SetNotificationPointRequest): Boolean
    suspend fun getReservations(): List<Reservation>
    /**
     * LinesApi takes latitude, longitude, date and periods as separate values, so an
     * implementation must derive those four from this one object.
     */
    suspend fun getReservationAvailableLines(newReservationParams: NewReservationParams): List<LineDetails>
    suspend fun makeReservation(lineId: Number, date: String): Boolean
    suspend fun removeReservation(reservationId: Long): Boolean
    suspend fun getLineRealTimeRoute(vehicleId: Number, lineId: Number): RealTimeRouteResponse
}
