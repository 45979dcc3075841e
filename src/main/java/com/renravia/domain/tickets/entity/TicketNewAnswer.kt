/*
 * Wraps a single non-null resposta string.
 */
package com.renravia.domain.tickets.entity

data class TicketNewAnswer(
    val resposta: String
)
