/*
 * Declares the login failures as singleton objects of a sealed class, so a when over
 * LoginException needs no else branch; each object passes its user-facing message to Exception.
 */
package com.renravia.domain.user.exception

sealed class LoginException(reason: String) : Exception(reason) {

    object UnauthorizedException : LoginException(
        reason = "E-mail ou senha incorretos."
    )

    object EmailNotConfirmed : LoginException(
        reason = ""
    )

    object UserBlocked : LoginException(
        reason = "Não conseguimos completar sua solicitação! \n\nEntre em contato com: financeiro@empresa.example e regularize seu acesso."
    )
}
