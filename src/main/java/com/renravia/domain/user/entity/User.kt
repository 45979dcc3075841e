/*
 * Pairs UserData with optional token and refreshToken; bloqueado has no default and must always be
 * passed.
 */
package com.renravia.domain.user.entity

data class User(
    val user: UserData,
    val token: String? = null,
    val refreshToken: String? = null,
    val bloqueado: Boolean
)
