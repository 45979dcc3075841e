/*
 * Holds a line's nullable details and derives the remaining seats, whether a weekday is served,
 * and a distance label in metres or kilometres.
 */
package com.renravia.domain.lines.entity

data class LineDetails(
    val id: Number? = null,
    val descricao: String? = null,
    val codigoLinha: String? = null,
    val nomeMotorista: String? = null,
    val horarioInicialPonto: String? = null,
    val horarioFinalPonto: String? = null,
    val enderecoInicialPonto: String? = null,
    val enderecoFinalPonto: String? = null,
    val pontosDeParada: List<StopPoint>? = null,
    val pontoInicial: StopPoint? = null,
    val pontoFinal: StopPoint? = null,
    val diasSemana: List<Int>? = null,
    val veiculo: Vehicle? = null,
    val desenhoRota: List<RouteDesign>?,
    val fezCheckin: Boolean? = null,
    val distancia: Double? = null,
    val totalVagas: Int? = null,
    val totalCheckin: Int? = null
) {
    /**
     * Null counts become zero, so 40 seats with 12 check-ins leaves 28.
     */
    val totalVagasDisponiveis: Int
        get() = (totalVagas ?: 0) - (totalCheckin ?: 0)

    fun isDayAvailable(day: Int): Boolean {
        // This is false when diasSemana is null.
        return diasSemana?.contains(day) ?: false
    }

    val formattedDistance: String
        get() {
            val distanceValue = distancia ?: return "0m"
            // Above 999 the value is divided by 1000 and rounded to whole units, so 1500.0 gives
            // "2km" and 999.0 gives "999m".
            return if (distanceValue > 999) {
                "${String.format("%.0f", distanceValue / 1000)}km"
            } else {
                "${String.format("%.0f", distanceValue)}m"
            }
        }
}
