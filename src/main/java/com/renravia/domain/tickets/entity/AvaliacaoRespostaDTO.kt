/*
 * Holds nullable resposta, data and usuario values with a required numeric idUsuario.
 */
package com.renravia.domain.tickets.entity

data class AvaliacaoRespostaDTO(
    val resposta: String?,
    val data: java.util.Date?,
    val usuario: String?,
    val idUsuario: Long
)
