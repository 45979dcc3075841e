package com.renravia.arq.functions

import java.util.Date

/**
 * Total signed minutes from the receiver date to the other date.
 */
data class DateDifference(val minutes: Long)

fun Date.addMinutesToDate(minutes: Int): Date = Date(time + minutes * 60_000L)

fun Date.removeMinutesToDate(minutes: Int): Date = Date(time - minutes * 60_000L)

fun Date.getDifferenceBetweenDates(other: Date): DateDifference = DateDifference((other.time - time) / 60_000L)
