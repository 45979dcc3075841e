/*
 * Combines a ticket's non-null header fields with its status, a canReply flag, a hasNewMessages
 * flag and its messages.
 */
package com.renravia.domain.tickets.entity

import java.util.Date

data class Ticket(
    val title: String,
    val id: Long,
    val lineDescription: String,
    val createdAt: Date,
    val status: TicketStatus,
    val canReply: Boolean,
    val messages: List<TicketMessage>,
    val hasNewMessages: Boolean
)
