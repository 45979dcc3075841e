/*
 * Defines the two interactions ProfileViewModel dispatches on: requesting a QR code, and changing
 * the password with a request payload.
 */
package com.renravia.presentation.profile

import com.renravia.arq.common.UserInteraction
import com.renravia.domain.user.entity.ChangePasswordRequest

sealed class ProfileInteraction: UserInteraction {
    object GetQrCode: ProfileInteraction()
    data class ChangePassword(val changePasswordRequest: ChangePasswordRequest): ProfileInteraction()
}
