/*
 * Wraps a single identifier; id accepts any Number subtype, such as Int or Long.
 */
package com.renravia.domain.lines.entity

data class IdObject(
    val id: Number,
)
