/*
 * Pairs the email and senha used at registration; neither may be null.
 */
package com.renravia.domain.user.entity

data class UserSignUpLogin(
    val email: String,
    val senha: String
)
