/*
 * Keeps a message's Date next to its already formatted text, plus the isFromMe flag.
 */
package com.renravia.domain.tickets.entity

import java.util.Date

data class TicketMessage(
    val isFromMe: Boolean,
    val date: Date,
    val formattedDate: String,
    val message: String
)
