/*
 * Sealed set of sign-up view commands, grouped by step, each pairing a navigation object with
 * error cases that carry the thrown cause.
 */
package com.renravia.presentation.connection.signup

import com.renravia.arq.common.ViewCommand

sealed class SignUpCommand : ViewCommand {
    object NavigateToVerificationCode : SignUpCommand()
    /**
     * Error variants are data classes wrapping the Throwable, so each instance holds its own
     * failure.
     */
    data class RequestVerificationCodeError(val throwable: Throwable) : SignUpCommand()

    object NavigateToSignUp : SignUpCommand()
    data class ResendVerificationCodeError(val throwable: Throwable) : SignUpCommand()
    data class ValidateVerificationCodeError(val throwable: Throwable) : SignUpCommand()

    object NavigateToSignIn : SignUpCommand()
    data class SignUpError(val throwable: Throwable) : SignUpCommand()
}
