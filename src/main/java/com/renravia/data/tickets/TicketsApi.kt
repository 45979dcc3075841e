/*
 * Retrofit suspend endpoints for evaluation tickets: listing them, fetching one by id, and posting
 * an answer to one by id. Each sends a JSON Content-Type header.
 */
package com.renravia.data.tickets

import com.renravia.domain.tickets.entity.TicketDTO
import com.renravia.domain.tickets.entity.TicketNewAnswer
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TicketsApi {
    @Headers("Content-Type:application/json")
    @GET("avaliacao")
    suspend fun getTickets(): List<TicketDTO>

    @Headers("Content-Type:application/json")
    @GET("avaliacao/{id}")
    suspend fun getTicket(@Path("id") id: Long): TicketDTO

    /**
     * No return type, so only the HTTP outcome matters, and Retrofit reports a failed call by
     * throwing.
     */
    @Headers("Content-Type:application/json")
    @POST("avaliacao/resposta/{id}")
    suspend fun createAnswer(
        @Path("id") id: Long,
        @Body ticketNewAnswer: TicketNewAnswer,
    )
}
