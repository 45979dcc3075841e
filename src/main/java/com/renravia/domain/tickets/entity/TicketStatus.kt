/*
 * Each of the two states carries an integer code that equals its ordinal.
 */
package com.renravia.domain.tickets.entity

enum class TicketStatus(val status: Int) {
    CLOSED(status = 0),
    OPEN(status = 1)
}
