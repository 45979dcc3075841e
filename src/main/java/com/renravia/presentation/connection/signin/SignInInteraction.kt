/*
 * Defines the two user actions the sign-in screen sends to its view model, each carrying its
 * input.
 */
package com.renravia.presentation.connection.signin

import com.renravia.arq.common.UserInteraction
import com.renravia.domain.user.entity.UserCredentials

sealed class SignInInteraction : UserInteraction {
    data class DoLogin(val credentials: UserCredentials) : SignInInteraction()
    data class ResendEmailConfirmation(val email: String) : SignInInteraction()
}
