/*
 * Describes one role; its name drives UserData's company check.
 */
package com.renravia.domain.user.entity

data class UserRole(
    val id: Int,
    val name: String,
    val description: String
)
