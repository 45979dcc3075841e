package com.renravia.presentation.reservation.fragments

/**
 * Both fragments use this key. Its value is a display string.
 */
const val IS_RESERVED_LINE_KEY = "IS_RESERVED_LINE_KEY"
