/*
 * Result holding one flag that tells whether a user is blocked.
 */
package com.renravia.domain.user.entity

data class UserBlockedResponse(
    val isBlocked: Boolean
)
