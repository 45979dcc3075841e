/*
 * Carries a user's login email, which may be absent.
 */
package com.renravia.domain.user.entity

data class UserLoginData (
    val email: String? = null,
)
