/*
 * Vehicle data with nullable fields and a display formatter.
 */
package com.renravia.domain.lines.entity

data class Vehicle(
    val id: Number? = null,
    val placa: String? = null,
    val veiculo: String? = null,
    val motorista: String? = null,
)

/**
 * Null or empty parts print as "-", so model "Bus" with no plate gives "Bus - -".
 */
fun Vehicle.vehicleFormatted(): String {
    val plate = placa?.ifEmpty { "-" } ?: "-"
    val model = veiculo?.ifEmpty { "-" } ?: "-"

    return "$model - $plate"
}
