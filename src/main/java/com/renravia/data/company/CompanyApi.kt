/*
 * Declares the Retrofit endpoints for a company user's lines and vehicles and for swapping a
 * vehicle, with paths relative to the base URL set in RetrofitClient.
 */
package com.renravia.data.company

import com.renravia.domain.company.entity.ChangeVehicleRequest
import com.renravia.domain.company.entity.CompanyLine
import com.renravia.domain.lines.entity.Vehicle
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CompanyApi {

    /**
     * The repository calls this once per filter value, with 1, 2 and 3.
     */
    @GET("linha/linhasativas/{userId}")
    @Headers("Content-Type:application/json")
    suspend fun getLines(
        @Path("userId") userId: Number,
        @Query("filtro") filter: Int,
    ): List<CompanyLine>


    @GET("veiculo/getall/{userId}")
    @Headers("Content-Type:application/json")
    suspend fun getVehicles(
        @Path("userId") userId: Number
    ): List<Vehicle>


    @POST("linha/trocarveiculos")
    @Headers("Content-Type:application/json")
    suspend fun changeVehicle(
        @Body changeVehicleRequest: ChangeVehicleRequest
    )

}
