/*
 * Sealed set of sign-up failures, each a singleton whose user-facing message becomes the Exception
 * message.
 */
package com.renravia.domain.user.exception

sealed class SignUpException(reason: String) : Exception(reason) {

    object EmailOrCPFAlreadyRegistered : SignUpException(
        reason = "CPF ou E-mail já cadastrados!"
    )
    object EmailAlreadyRegistered : SignUpException(
        reason = "E-mail já cadastrado!"
    )
}
