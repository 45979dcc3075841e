/*
 * Routes profile interactions to two use cases and exposes their outcomes as LiveData for the UI
 * to observe. A password change moves its state from Initializing to Loading, then to Success or
 * Error. A QR code request posts the returned string, or null on failure. The two flows share no
 * state.
 */
package com.renravia.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renravia.arq.base.BaseViewModel
import com.renravia.arq.common.ComponentState
import com.renravia.arq.common.Result
import com.renravia.arq.common.UserInteraction
import com.renravia.domain.user.entity.ChangePasswordRequest
import com.renravia.domain.user.interactions.ChangePasswordCase
import com.renravia.domain.user.interactions.GetQrCodeCase

class ProfileViewModel(
    private val changePasswordCase: ChangePasswordCase,
    private val getQrCodeCase: GetQrCodeCase
) : BaseViewModel() {

    /**
     * Stays Initializing until the first change request, and each request passes through Loading
     * before it ends in Success or Error.
     */
    private val _changePassword = MutableLiveData<ComponentState<Boolean>>(ComponentState.Initializing)
    val changePassword: LiveData<ComponentState<Boolean>> = _changePassword

    /**
     * Null both before any request and after a failed one, so observers cannot tell these two
     * cases apart.
     */
    private val _qrcode = MutableLiveData<String?>(null)
    val qrcode: LiveData<String?> = _qrcode

    /**
     * Any other UserInteraction matches neither branch of this when and is ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is ProfileInteraction.ChangePassword -> handleChangePassword(interaction.changePasswordRequest)
            is ProfileInteraction.GetQrCode -> handleGetQrCode()
        }
    }

    private suspend fun handleGetQrCode() {
        // postValue hands the update to the main thread, so a quick later post may replace it
        // before observers see it.
        when(val result = getQrCodeCase.execute()) {
            is Result.Success -> _qrcode.postValue(result.result)
            is Result.Failure -> _qrcode.postValue(null)
        }
    }

    private suspend fun handleChangePassword(changePasswordRequest: ChangePasswordRequest) {
        // setValue must run on the main thread, and observers see Loading before the use case
        // starts.
        _changePassword.value = ComponentState.Loading.FromEmpty
        when(val result = changePasswordCase.execute(changePasswordRequest)) {
            is Result.Success -> {
                _changePassword.value = ComponentState.Success(result.result)
            }
            is Result.Failure -> {
                _changePassword.value = ComponentState.Error(result.throwable)
            }
        }
    }
}
