/*
 * Describes one route point with every field nullable but no defaults, so callers must pass all
 * eighteen values; coordinates are Double, unlike StopPoint's strings.
 */
package com.renravia.domain.lines.entity

data class RouteDesign(
    val id: Number?,
    val ordem: Number?,
    val descricao: String?,
    val tipoPonto: String?,
    val rua:String?,
    val numero: String?,
    val complemento: String?,
    val bairro: String?,
    val cidade: String?,
    val estado: String?,
    val pais: String?,
    val horario: String?,
    val endereco: String?,
    val notas: String?,
    val latitude: Double?,
    val longitude: Double?,
    val outroDia: Boolean?,
    val passageiros: List<String>?
)
