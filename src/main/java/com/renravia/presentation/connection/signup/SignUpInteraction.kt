/*
 * Sealed set of sign-up user interactions: requesting an email code, validating a code, and
 * submitting a UserSignUp.
 */
package com.renravia.presentation.connection.signup

import com.renravia.arq.common.UserInteraction
import com.renravia.domain.user.entity.UserSignUp

sealed class SignUpInteraction : UserInteraction {
    /**
     * isResendCode defaults to false, so a first request can omit it; true marks a resend.
     */
    data class RequestEmailVerificationCode(
        val email: String,
        val isResendCode: Boolean = false
    ) : SignUpInteraction()

    data class ValidateVerificationCode(val code: String) : SignUpInteraction()

    data class DoSignUp(val userSignUp: UserSignUp) : SignUpInteraction()
}
