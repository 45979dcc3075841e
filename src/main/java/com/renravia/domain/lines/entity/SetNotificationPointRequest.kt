/*
 * Pairs a line and a point, each given as a required IdObject.
 */
package com.renravia.domain.lines.entity

data class SetNotificationPointRequest(
    val linha: IdObject,
    val ponto: IdObject
)
