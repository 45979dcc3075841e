/*
 * Holds one reservation: required id and line details, with optional data and diaAtual.
 */
package com.renravia.domain.lines.entity

data class Reservation(
    val id: Long,
    val data: String? = null,
    val diaAtual: Boolean ? = null,
    val linhaDTO: LineDetails
)
