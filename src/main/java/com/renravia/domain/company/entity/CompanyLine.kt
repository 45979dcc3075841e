/*
 * One company line with its assigned vehicle, speed, optional last date and name, plus a transient
 * status.
 */
package com.renravia.domain.company.entity

import com.renravia.domain.lines.entity.Vehicle

data class CompanyLine(
    val idLinha: Long,
    val codLinha: String,
    val descricaoLinha: String,
    val veiculo: Vehicle,
    val velocidade: Int,
    val ultimaData: String?,
    val nome: String?,
    @Transient val status: CompanyLineStatus
)
