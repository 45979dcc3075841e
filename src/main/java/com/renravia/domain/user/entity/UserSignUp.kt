/*
 * Groups the non-null nome, cpf and login needed to register.
 */
package com.renravia.domain.user.entity

data class UserSignUp(
    val nome: String,
    val cpf: String,
    val login: UserSignUpLogin
)
