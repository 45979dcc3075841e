/*
 * Models a transit line with its schedule, vehicle and company details, and checks whether it runs
 * on a given weekday or on today. In dias, weekdays are numbered 1 for Sunday through 7 for
 * Saturday.
 */
package com.renravia.domain.lines.entity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Line (
    val id: Number? = null,
    val codigo: String? = null,
    val descricao: String? = null,
    val motorista: Any? = null,
    val dias: List<Int>? = null,
    val placa: String? = null,
    val horarioInicial: String,
    val horarioFinal: String,
    val veiculo: String? = null,
    val empresa: String? = null,
    val idEmpresa: Long? = null,
    val empresaTelefone: String? = null,
    val indisponivelAntesHorario: Boolean = false,
    val removeTicket: Boolean = false,
    val byPassValidarData: Boolean = false
) {
    /**
     * Returns true only if dias holds day, and false when dias is null; for example, day 3 with
     * dias [2, 3] gives true.
     */
    fun isDayAvailable(day: Int): Boolean {
        return dias?.firstOrNull { it == day} != null
    }

    /**
     * When byPassValidarData is set, today always counts as available; otherwise the current
     * English weekday name, taken in the default time zone, is mapped to its number and looked up
     * in dias.
     */
    fun isDayAvailable(): Boolean {
        if (byPassValidarData) return true

        // Day numbers: 1 = Sunday ... 7 = Saturday
        when (SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date()).lowercase(Locale.ENGLISH)) {
            "monday" -> return dias?.contains(2) == true
            "tuesday" -> return dias?.contains(3) == true
            "wednesday" -> return dias?.contains(4) == true
            "thursday" -> return dias?.contains(5) == true
            "friday" -> return dias?.contains(6) == true
            "saturday" -> return dias?.contains(7) == true
            "sunday" -> return dias?.contains(1) == true
        }

        return false
    }
}
