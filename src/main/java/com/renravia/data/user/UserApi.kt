/*
 * Retrofit suspend endpoints for the user account: login that returns a User, sign-up, requesting
 * and validating an email verification code, changing the password, checking block and check-in
 * status, fetching a passenger QR code, and resending the confirmation email. Calls with no return
 * type yield Unit, so only the HTTP outcome matters, and Retrofit reports failures by throwing.
 * Every method carries the same header string.
 */
package com.renravia.data.user

import com.renravia.domain.user.entity.ChangePasswordRequest
import com.renravia.domain.user.entity.QRCodeResult
import com.renravia.domain.user.entity.User
import com.renravia.domain.user.entity.UserBlockedResponse
import com.renravia.domain.user.entity.UserCredentials
import com.renravia.domain.user.entity.UserSignUp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {
    @Headers("Accept: */*; Content-Type:application/json; charset=UTF-8")
    @POST("usuario/loginapp")
    suspend fun doLogin(
        @Body userCredentials: UserCredentials,
    ): User

    @Headers("Accept: */*; Content-Type:application/json; charset=UTF-8")
    @POST("usuario/novo/cadastroapp")
    suspend fun doSignUp(
        @Body userSignUp: UserSignUp,
    )

    /**
     * The email travels as a query parameter, not in the body.
     */
    @Headers("Accept: */*; Content-Type:application/json; charset=UTF-8")
    @POST("usuario/abm/validacao")
    suspend fun requestEmailVerificationCode(
        @Query("email")
        email: String,
    )

    /**
     * The code is sent in the ativa query parameter.
     */
    @Headers("Accept: */*; Content-Type:application/json; charset=UTF-8")
    @POST("usuario/abm/valida")
    suspend fun validateVerificationCode(
        @Query("ativa")
        code: String,
    )

    @Headers("Accept: */*; Content-Type:application/json; charset=UTF-8")
    @PUT("usuario/changepassapp")
    suspend fun changePassword(
        @Body changePasswordRequest: ChangePasswordRequest,
    )

    @Headers("Accept: */*; Content-Type:application/json; charset=UTF-8")
    @GET("usuario/isblocked")
    suspend fun isUserBlocked(): UserBlockedResponse

    /**
     * The user id is put into the path, unlike the other calls, which rely on no explicit user id.
     */
    @Headers("Accept: */*; Content-Type:application/json; charset=UTF-8")
    @GET("passageiro/qrcode/{userId}")
    suspend fun getQrCode(
        @Path("userId")
        userId: Long,
    ): QRCodeResult

    /**
     * The response body is parsed straight into a Boolean.
     */
    @Headers("Accept: */*; Content-Type:application/json; charset=UTF-8")
    @GET("usuario/isCheckinAtivo")
    suspend fun isCheckinAtivo(): Boolean

    /**
     * This is a GET, unlike the POSTs that request and validate codes, and the email goes in the
     * query.
     */
    @Headers("Accept: */*; Content-Type:application/json; charset=UTF-8")
    @GET("usuario/reenvia-confirmacao")
    suspend fun resendEmailConfirmation(
        @Query("email")
        email: String,
    )
}
