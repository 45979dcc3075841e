/*
 * Except for id, every field here may be null, and the four Boolean flags default to false.
 */
package com.renravia.domain.tickets.entity

data class TicketDTO(
    val id: Long,
    val usuario: String?,
    val mensagem: String?,
    val comentario: String?,
    val linha: String?,
    val empresa: String?,
    val data: java.util.Date?,
    val avaliacaoRespostaDTOList: List<AvaliacaoRespostaDTO>?,
    val possoResponder: Boolean = false,
    val finalizado: Boolean = false,
    val visualizadoEmpresa: Boolean = false,
    val visualizadoUsuario: Boolean = false
)
