/*
 * Holds two password strings and a user id; only idUser is var, so it can be reassigned after
 * creation.
 */
package com.renravia.domain.user.entity

data class ChangePasswordRequest(
    val senhaNova: String,
    val senhaAntiga: String,
    var idUser: Long
)
