/*
 * Holds an account's optional profile, company, login and role data, and derives reservation and
 * company flags that treat missing values as false.
 */
package com.renravia.domain.user.entity

data class UserData(
    val id: Long,
    val idAntigo: Int? = null,
    val idMotorista: Int? = null,
    val nome: String? = null,
    val cpf: String? = null,
    val telefone: String? = null,
    val bloqueado: Boolean? = null,
    val apyKey: String? = null,
    val secretKey: String? = null,
    val ativo: Boolean? = null,
    val empresa: Company? = null,
    val login: UserLoginData? = null,
    val checkinAtivo: Boolean? = null,
    val roles: List<UserRole>?
){
    fun isReservationEnabled() = checkinAtivo ?: false
    /**
     * Matches the role name "empresa" exactly and case-sensitively; null or empty roles give
     * false.
     */
    val isUserCompany: Boolean get() = roles?.any { it.name == "empresa"} ?: false
}
