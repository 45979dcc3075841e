/*
 * Wraps a remote user API and a session manager, turning HTTP error codes into domain exceptions
 * for login, sign-up and verification calls. A successful login stores the returned user in the
 * session manager. getQrCode later reads that session, both for a cached QR code and for the user
 * id sent to the API. Methods returning Boolean return true only on success and throw on failure,
 * so they never return false.
 */
package com.renravia.data.user

import com.renravia.domain.user.entity.ChangePasswordRequest
import com.renravia.domain.user.entity.User
import com.renravia.domain.user.entity.UserBlockedResponse
import com.renravia.domain.user.entity.UserCredentials
import com.renravia.domain.user.entity.UserSignUp
import com.renravia.domain.user.exception.LoginException
import com.renravia.domain.user.exception.SignUpException
import com.renravia.platform.session_manager.SessionManager
import retrofit2.HttpException

class UserRepositoryImpl(
    private val api: UserApi,
    private val sessionManager: SessionManager
) : UserRepository {

    override suspend fun doLogin(credentials: UserCredentials): User {
        return try {
            val user = api.doLogin(credentials)
            
            // The blocked check runs before createSession, so a blocked user gets no session; this
            // LoginException is not an HttpException, so the catch below lets it through.
            if (user.bloqueado) {
                throw LoginException.UserBlocked
            }
            
            sessionManager.createSession(user)
            user
        } catch (e: HttpException) {
            // Only 401 and 428 are mapped to domain exceptions; any other status rethrows the
            // original HttpException.
            when (e.code()) {
                401 -> throw LoginException.UnauthorizedException
                428 -> throw LoginException.EmailNotConfirmed
                else -> throw e
            }
        }
    }

    override suspend fun isCheckinAtivo(): Boolean {
        return api.isCheckinAtivo()
    }

    override suspend fun doSignUp(userSignUp: UserSignUp): Boolean {
        try {
            api.doSignUp(userSignUp)
            return true
        } catch (e: HttpException) {
            when(e.code()) {
                // A 409 conflict here means the email or CPF is already registered; other codes
                // rethrow unchanged.
                409 -> throw SignUpException.EmailOrCPFAlreadyRegistered
                else -> throw e
            }
        }
    }

    override suspend fun resendEmailConfirmation(email: String): Boolean {
        api.resendEmailConfirmation(email)
        return true
    }

    override suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Boolean {
        api.changePassword(changePasswordRequest)
        return true
    }

    override suspend fun isUserBlocked(): UserBlockedResponse {
        return api.isUserBlocked()
    }

    override suspend fun getQrCode(): String? {
        return try {
            val qrCodeCache = sessionManager.getQrCode()
            if (qrCodeCache != null) qrCodeCache else {
                // With no session or user, the id falls back to 0L and that value is still sent to
                // the API.
                val userId = sessionManager.getSession()?.user?.id ?: 0L
                val qrCode = api.getQrCode(userId).qrcode_data
                // Only a non-null code is cached, so a null response leads to a fresh API call
                // next time.
                if (qrCode != null) sessionManager.saveQrCode(qrCode)
                return qrCode
            }
        } catch (e: HttpException) {
            // HTTP failures are logged and turned into a null result; other exception types still
            // propagate.
            e.printStackTrace()
            null
        }
    }

    override suspend fun requestEmailVerificationCode(email: String): Boolean {
        try {
            api.requestEmailVerificationCode(email)
            return true
        } catch (e: HttpException) {
            when(e.code()) {
                409 -> throw SignUpException.EmailAlreadyRegistered
                else -> throw e
            }
        }
    }

    override suspend fun validateVerificationCode(code: String): Boolean {
        try {
            api.validateVerificationCode(code)
            return true
        } catch (e: HttpException) {
            when(e.code()) {
                // A 400 becomes a plain Exception carrying a fixed message rather than a domain
                // exception type.
                400 -> throw Exception("Código inválido!")
                else -> throw e
            }
        }
    }
}
