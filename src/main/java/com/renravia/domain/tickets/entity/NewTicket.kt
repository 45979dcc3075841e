/*
 * Groups a line id, title and comment, all of them non-null.
 */
package com.renravia.domain.tickets.entity

data class NewTicket(
    val lineId: Long,
    val title: String,
    val comment: String
)
