/*
 * Declares the Retrofit HTTP endpoints for a user's saved lines, line details, error reports,
 * per-line notification stops, reservations and live vehicle routes. Retrofit generates the
 * implementation, and each suspend method either returns the JSON body converted to its declared
 * type or throws. Methods with no return type discard the body. Every method sends a JSON
 * Content-Type header, and ids travel as path segments or query parameters.
 */
package com.renravia.data.lines

import com.renravia.domain.lines.entity.ExternalCodeLinesResponse
import com.renravia.domain.lines.entity.Line
import com.renravia.domain.lines.entity.LineDetails
import com.renravia.domain.lines.entity.RealTimeRouteResponse
import com.renravia.domain.lines.entity.Report
import com.renravia.domain.lines.entity.Reservation
import com.renravia.domain.lines.entity.SetNotificationPointRequest
import com.renravia.domain.lines.entity.StopPoint

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LinesApi {
    @Headers("Content-Type:application/json")
    @GET("usuario/novo/getminhaslinhas/{id}")
    suspend fun getMyLines(@Path("id") userId: Number): List<Line>

    @Headers("Content-Type:application/json")
    @GET("linha/app/{id}")
    suspend fun getLineDetails(@Path("id") lineId: Number): LineDetails

    @Headers("Content-Type:application/json")
    @POST("usuario/addminhaslinhas/{userId}")
    suspend fun addLine(
        @Path("userId") userId: Number,
        @Query("codigo") lineCode: String
    )

    /**
     * All codes go in one query value named codigos, so callers must join several codes into a
     * single string themselves; Retrofit URL-encodes it.
     */
    @Headers("Content-Type:application/json")
    @POST("usuario/addminhaslinhas_agrupado/{userId}")
    suspend fun addMultipleLines(
        @Path("userId") userId: Number,
        @Query("codigos") lineCodes: String
    )

    /**
     * The relative path has no leading slash, so it resolves against the base URL the same way the
     * other paths do.
     */
    @Headers("Content-Type:application/json")
    @GET("getGroup.php")
    suspend fun fetchLineCodesWithExternalCode(
        @Query("random_code") externalCode: String
    ): ExternalCodeLinesResponse

    @Headers("Content-Type:application/json")
    @DELETE("usuario/deletaminhaslinhas/{userId}")
    suspend fun removeLine(
        @Path("userId") userId: Number,
        @Query("codigo") lineCode: String
    )

    @Headers("Content-Type:application/json")
    @POST("usuario/reportarerro")
    suspend fun reportLine(
        @Body report: Report
    )

    @Headers("Content-Type:application/json")
    @GET("usuario/getmeuponto/{userId}/")
    suspend fun getNotificationPoint(
        @Path("userId") userId: Number,
        @Query("idLinha") lineId: Number
    ): StopPoint

    /**
     * Unlike removeLine, this DELETE returns its response body parsed as a StopPoint; the trailing
     * slash in the path is sent as written.
     */
    @Headers("Content-Type:application/json")
    @DELETE("usuario/deletameuponto/{userId}/")
    suspend fun deleteNotificationPoint(
        @Path("userId") userId: Number,
        @Query("idLinha") lineId: Number
    ): StopPoint

    @Headers("Content-Type:application/json")
    @POST("usuario/cadastrameuponto/{userId}")
    suspend fun setNotificationPoint(
        @Path("userId") userId: Number,
        @Body setNotificationPointRequest: SetNotificationPointRequest
    )

    /**
     * Unlike the other user endpoints, this takes no user id, so the request itself carries no
     * user identifier.
     */
    @Headers("Content-Type:application/json")
    @GET("usuario/app/check_in_ativos")
    suspend fun getReservations(): List<Reservation>

    /**
     * The periods value is one query string, so several periods must already be combined by the
     * caller.
     */
    @Headers("Content-Type:application/json")
    @GET("usuario/app/linhas_proximas")
    suspend fun getReservationAvailableLines(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("data") date: String,
        @Query("periodo") periods: String
    ): List<LineDetails>

    @Headers("Content-Type:application/json")
    @POST("usuario/app/realiza_check_in")
    suspend fun makeReservation(
        @Query("linha") lineId: Number,
        @Query("data") date: String
    )

    /**
     * The reservation id is typed Long here, while other ids in this interface are Number.
     */
    @Headers("Content-Type:application/json")
    @DELETE("usuario/app/deleta_check_in")
    suspend fun removeReservation(
        @Query("checkInId") reservationId: Long
    )

    @Headers("Content-Type:application/json")
    @GET("rota/app/temporeal/{vehicleId}/")
    suspend fun getRealTimeRoute(
        @Path("vehicleId") vehicleId: Number,
        @Query("idLinha") lineId: Number
    ): RealTimeRouteResponse
}
