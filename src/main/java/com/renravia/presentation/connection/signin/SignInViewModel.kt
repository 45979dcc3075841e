/*
 * Turns sign-in screen interactions into calls to the login and resend-confirmation use cases and
 * exposes each call's progress as observable state. handleUserInteraction routes an interaction by
 * its type to a handler. The handler posts Loading, suspends on the use case, then posts Success
 * with the result or Error with the throwable. Both streams start as Initializing and go back to
 * it through resetData.
 */
package com.renravia.presentation.connection.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renravia.arq.base.BaseViewModel
import com.renravia.arq.common.ComponentState
import com.renravia.arq.common.Result
import com.renravia.arq.common.UserInteraction
import com.renravia.domain.user.entity.User
import com.renravia.domain.user.entity.UserCredentials
import com.renravia.domain.user.interactions.DoLoginCase
import com.renravia.domain.user.interactions.ResendEmailConfirmationCase

class SignInViewModel(
    private val doLoginCase: DoLoginCase,
    private val resendEmailConfirmationCase: ResendEmailConfirmationCase
) : BaseViewModel() {

    private val _loginRequest = MutableLiveData<ComponentState<User>>(ComponentState.Initializing)
    val loginRequest: LiveData<ComponentState<User>> = _loginRequest

    private val _resendEmailConfirmation = MutableLiveData<ComponentState<Boolean>>(ComponentState.Initializing)
    val resendEmailConfirmation: LiveData<ComponentState<Boolean>> = _resendEmailConfirmation


    /**
     * Any interaction other than the two sign-in types is ignored, and neither state changes.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction is SignInInteraction.DoLogin) {
            handleDoLogin(interaction.credentials)
        } else if (interaction is SignInInteraction.ResendEmailConfirmation) {
            handleResendEmailConfirmation(interaction.email)
        }
    }

    private suspend fun handleResendEmailConfirmation(email: String) {
        // postValue can be called from any thread, so the coroutine running this handler need not
        // be on the main thread. Observers get Loading before the use case call returns.
        _resendEmailConfirmation.postValue(ComponentState.Loading.FromEmpty)

        val result = resendEmailConfirmationCase.execute(email)

        // The Boolean from the use case is passed through unchanged as the Success payload.
        if (result is Result.Success) {
            _resendEmailConfirmation.postValue(ComponentState.Success(result.result))
        }
        else if (result is Result.Failure) {
            _resendEmailConfirmation.postValue(ComponentState.Error(result.throwable))
        }
    }

    private suspend fun handleDoLogin(credentials: UserCredentials) {
        _loginRequest.postValue(ComponentState.Loading.FromEmpty)

        val result = doLoginCase.execute(credentials)

        if (result is Result.Success) {
            _loginRequest.postValue(ComponentState.Success(result.result))
        }
        else if (result is Result.Failure) {
            _loginRequest.postValue(ComponentState.Error(result.throwable))
        }


    }

    /**
     * Setting value directly must happen on the main thread. A postValue still pending from an
     * unfinished request can arrive after this reset and replace Initializing.
     */
    override fun resetData() {
        _loginRequest.value = ComponentState.Initializing
        _resendEmailConfirmation.value = ComponentState.Initializing
    }

}
