/*
 * Wraps the remote lines API for the signed-in user, adding the session user id to each
 * user-scoped call and returning true once a call completes without throwing. Listing lines
 * filters out time-restricted entries by comparing the current clock with each line's schedule set
 * on today's date. Adding lines accepts a plain code, a comma-separated list, or an external code
 * that is first resolved through a second Retrofit client built on demand. All three add paths end
 * in one helper that chooses between the single and multiple add endpoints.
 */
package com.renravia.data.lines

import com.renravia.arq.functions.getDifferenceBetweenDates
import com.renravia.domain.lines.entity.ExternalCodeLinesResponse
import com.renravia.domain.lines.entity.Line
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.NewReservationParams
import com.renravia.domain.lines.entity.RealTimeRouteResponse
import com.renravia.domain.lines.entity.Report
import com.renravia.domain.lines.entity.Reservation
import com.renravia.domain.lines.entity.SetNotificationPointRequest
import com.renravia.domain.lines.entity.StopPoint
import com.renravia.platform.session_manager.SessionManager
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Calendar
import java.util.Date

class LinesRepositoryImpl(
    private val api: LinesApi,
    private val sessionManager: SessionManager
) : LinesRepository {
    override suspend fun getMyLines(): List<Line> {
        val resultList = mutableListOf<Line>()
        // Lines without the restriction flag are kept as they are, while flagged ones are kept
        // only if both the start-window and end-time checks below pass.
        val result = api.getMyLines(getUserId())
        result.forEach { line ->
            if (!line.indisponivelAntesHorario) {
                resultList.add(line)
                // Acts as a continue: it returns from this lambda only and moves on to the next
                // line.
                return@forEach
            }
            // Lines unavailable before their schedule are only listed from 5 minutes before the start time
            val currentDate = Date()
            // horarioInicial and horarioFinal are read as "HH:mm" using the first and last parts. A
            // non-numeric part throws and aborts the whole list.
            val startTimeSplit = line.horarioInicial.split(":")
            val arrivalTimeSplit = line.horarioFinal.split(":")
            val startTime = Calendar.getInstance()
            startTime.time = Date()
            startTime[Calendar.HOUR_OF_DAY] = startTimeSplit.first().toInt()
            startTime[Calendar.MINUTE] = startTimeSplit.last().toInt()
            // Milliseconds keep their current value, since only hour, minute and second are
            // overwritten on a calendar set to now.
            startTime[Calendar.SECOND] = 0

            val arrivalTime = Calendar.getInstance()
            arrivalTime.time = Date()
            arrivalTime[Calendar.HOUR_OF_DAY] = arrivalTimeSplit.first().toInt()
            arrivalTime[Calendar.MINUTE] = arrivalTimeSplit.last().toInt()
            arrivalTime[Calendar.SECOND] = 0

            // The threshold compares the minutes field of the difference that
            // getDifferenceBetweenDates reports between now and today's start time.
            if (currentDate.getDifferenceBetweenDates(startTime.time).minutes
                <= 5
            ) {
                // Both calendars use today's date, so a line stays listed only until its end
                // time today.
                if (!currentDate.after(arrivalTime.time)) {
                    resultList.add(line)
                }
            }
        }
        return resultList
    }

    override suspend fun getLineDetails(lineId: Number): LineDetails {
        return api.getLineDetails(lineId)
    }

    override suspend fun reportLine(report: Report): Boolean {
        // The report's user field is overwritten with the session id as a string, so any value the
        // caller set is replaced.
        report.idUsuario = getUserId().toString()
        api.reportLine(report)
        // True is returned whenever the call completes, and a failed request surfaces as an
        // exception rather than false.
        return true
    }

    override suspend fun addLine(lineCode: String): Boolean {
        // External codes are first resolved to line codes by a separate web service
        if (lineCode.contains("EXTERNAL:")) {
            val realCode = lineCode.replace("EXTERNAL:", "").trim()
            // A fresh client and Retrofit instance are built on each external lookup, and the base
            // URL can be overridden with the renravia.lines.provider.url system property.
            val client = OkHttpClient.Builder().build()
            val externalApi: LinesApi = Retrofit.Builder()
                .baseUrl(System.getProperty("renravia.lines.provider.url", "https://lines-provider.example/webservice/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                .create(LinesApi::class.java)
            val response: ExternalCodeLinesResponse =
                externalApi.fetchLineCodesWithExternalCode(realCode)
            // The resolved codes string goes through the same comma splitting as direct user
            // input.
            return handleAndAddLines(response.codes)
        }
        return handleAndAddLines(lineCode)
    }

    override suspend fun removeLine(lineCode: String): Boolean {
        api.removeLine(getUserId(), lineCode)
        return true
    }

    override suspend fun getLineRealTimeRoute(vehicleId: Number, lineId: Number): RealTimeRouteResponse {
        return api.getRealTimeRoute(vehicleId, lineId)
    }

    override suspend fun setNotificationPoint(setNotificationPointRequest: SetNotificationPointRequest): Boolean {
        api.setNotificationPoint(getUserId(), setNotificationPointRequest)
        return true
    }

    override suspend fun getNotificationPoint(lineId: Number): StopPoint {
        return api.getNotificationPoint(getUserId(), lineId)
    }

    override suspend fun deleteNotificationPoint(lineId: Number): Boolean {
        api.deleteNotificationPoint(getUserId(), lineId)
        return true
    }

    override suspend fun getReservations(): List<Reservation> {
        return api.getReservations()
    }

    /**
     * Unlike the user-scoped calls, no user id is sent here; only the location coordinates, date
     * and periods are forwarded.
     */
    override suspend fun getReservationAvailableLines(newReservationParams: NewReservationParams): List<LineDetails> {
        return api.getReservationAvailableLines(
            newReservationParams.location.latitude,
            newReservationParams.location.longitude,
            newReservationParams.date,
            newReservationParams.periods
        )
    }

    override suspend fun removeReservation(reservationId: Long): Boolean {
        api.removeReservation(reservationId)
        return true
    }

    override suspend fun makeReservation(lineId: Number, date: String): Boolean {
        api.makeReservation(lineId, date)
        return true
    }

    private suspend fun handleAndAddLines(lineCode: String): Boolean {
        try {
            // For "A, B" the parts become ["A", "B"] and are sent joined as "A,B", while an empty
            // or comma-free input yields one element and takes the single-add path.
            val lineCodes: List<String> = lineCode.split(",")
                .map { it.trim() }

            if (lineCodes.size > 1) {
                api.addMultipleLines(
                    getUserId(),
                    lineCodes.joinToString(",")
                )
            } else {
                api.addLine(getUserId(), lineCode.trim())
            }
            return true
        } catch (e: HttpException) {
            // Only a 404 is replaced by a new exception with a user-facing message; other HTTP
            // errors are rethrown and non-HTTP failures are not caught.
            if (e.code() == 404) {
                throw Exception("Linha não encontrada.")
            }
            throw e
        }
    }

    private fun getUserId(): Long {
        // Falls back to 0 when there is no session or no user, and that 0 is still sent to the
        // API.
        return sessionManager.getSession()?.user?.id ?: 0L
    }
}
