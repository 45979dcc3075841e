/*
 * Company record linked to a UserData; only id and usuarioPai are required, the text fields
 * default to null and habilitarTelefoneApp to false.
 */
package com.renravia.domain.user.entity

data class Company (
    val id: Int,
    val usuarioPai: UserData,
    val nome: String? = null,
    val endereco: String? = null,
    val cnpj: String? = null,
    val telefone: String? = null,
    val habilitarTelefoneApp: Boolean = false,
)
