/*
 * Payload pairing one vehicle id with line ids; both dates may be omitted.
 */
package com.renravia.domain.company.entity

data class ChangeVehicleRequest(
    val idVeiculo: Long,
    val linhas: List<Long>,
    val dataInicial: String? = null,
    val dataFinal: String? = null
)
