/*
 * Describes a stop point whose fields all default to null, so it can be built empty; coordinates
 * are strings.
 */
package com.renravia.domain.lines.entity

data class StopPoint(
    val id: Number? = null,
    val order: Int? = null,
    val descricao: String? = null,
    val tipoPonto: TypePoint? = null,
    val endereco: String? = null,
    val horario: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val veiculo: Vehicle? = null
)
