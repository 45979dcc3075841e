/*
 * Holds a line report; all fields default to null, only idUsuario is reassignable.
 */
package com.renravia.domain.lines.entity

data class Report (
    val data: String? = null,
    val comentario: String? = null,
    var idUsuario: String? = null,
    val erro: String? = null,
    val idLinha: String? = null,
)
