/*
 * Holds an optional point type string, null when not supplied.
 */
package com.renravia.domain.lines.entity

data class TypePoint(
    val tipo: String? = null,
)
