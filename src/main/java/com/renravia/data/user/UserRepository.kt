/*
 * Contract for account operations matching UserApi's calls. Login returns the User. The actions
 * that UserApi returns as Unit are reported here as Boolean, and the QR code comes back as an
 * optional String.
 */
package com.renravia.data.user

import com.renravia.domain.user.entity.ChangePasswordRequest
import com.renravia.domain.user.entity.User
import com.renravia.domain.user.entity.UserBlockedResponse
import com.renravia.domain.user.entity.UserCredentials
import com.renravia.domain.user.entity.UserSignUp

interface UserRepository {
    suspend fun doLogin(credentials: UserCredentials): User

    suspend fun doSignUp(userSignUp: UserSignUp): Boolean

    suspend fun requestEmailVerificationCode(email: String): Boolean

    suspend fun validateVerificationCode(code: String): Boolean

    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Boolean

    /**
     * Returns the API's response type unchanged, unlike the Boolean-returning actions.
     */
    suspend fun isUserBlocked(): UserBlockedResponse

    /**
     * Unlike UserApi.getQrCode, this takes no user id and returns a String? rather than
     * QRCodeResult.
     */
    suspend fun getQrCode(): String?

    suspend fun isCheckinAtivo(): Boolean

    /**
     * The email to resend to is passed in by the caller.
     */
    suspend fun resendEmailConfirmation(email: String): Boolean
}
