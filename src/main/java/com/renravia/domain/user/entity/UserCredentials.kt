/*
 * Login credentials; email and password are required, while fcmToken has a default and may be
 * omitted.
 */
package com.renravia.domain.user.entity

data class UserCredentials(
    val email: String,
    val password: String,
    val fcmToken: String = ""
)
