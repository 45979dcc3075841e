/*
 * Runs a sign-up flow in three steps: request an email verification code, validate the code, then
 * submit the sign-up. Each interaction goes to a handler that posts Loading and then Success or
 * Error to its own LiveData, and sends a navigation or error command through the base class.
 * Resending a code also restarts a countdown, exposed as resendCodeCounter, which a
 * java.util.Timer drives once per second. That timer is cancelled when the count reaches zero,
 * when the countdown restarts, and in onCleared.
 */
package com.renravia.presentation.connection.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renravia.arq.base.BaseViewModel
import com.renravia.arq.common.ComponentState
import com.renravia.arq.common.ComponentState.Error
import com.renravia.arq.common.ComponentState.Initializing
import com.renravia.arq.common.ComponentState.Loading
import com.renravia.arq.common.ComponentState.Success
import com.renravia.arq.common.Result
import com.renravia.arq.common.UserInteraction
import com.renravia.domain.user.entity.UserSignUp
import com.renravia.domain.user.interactions.DoSignUpCase
import com.renravia.domain.user.interactions.RequestEmailVerificationCodeCase
import com.renravia.domain.user.interactions.ValidateVerificationCodeCase
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class SignUpViewModel(private val doSignUpCase: DoSignUpCase,
                      private val requestEmailVerificationCodeCase: RequestEmailVerificationCodeCase,
                      private val validateVerificationCodeCase: ValidateVerificationCodeCase)
    : BaseViewModel() {

    private val _signUpRequest = MutableLiveData<ComponentState<Boolean>>(Initializing)
    val signUpRequest: LiveData<ComponentState<Boolean>> = _signUpRequest

    private val _requestEmailVerificationCode = MutableLiveData<ComponentState<Boolean>>(Initializing)
    val requestEmailVerificationCode: LiveData<ComponentState<Boolean>> = _requestEmailVerificationCode

    private val _validateVerificationCode = MutableLiveData<ComponentState<Boolean>>(Initializing)
    val validateVerificationCode: LiveData<ComponentState<Boolean>> = _validateVerificationCode

    private val _resendCodeCounter = MutableLiveData(0)
    val resendCodeCounter: LiveData<Int> = _resendCodeCounter

    private var resendTimer: Timer? = null

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions other than the three SignUpInteraction types reach the empty else branch
        // and are ignored.
        when (interaction) {

            is SignUpInteraction.DoSignUp -> {
                handleDoSignUp(interaction.userSignUp)
            }

            is SignUpInteraction.RequestEmailVerificationCode -> {
                handleRequestEmailVerificationCode(interaction.email, interaction.isResendCode)
            }

            is SignUpInteraction.ValidateVerificationCode -> {
                handleValidateVerificationCode(interaction.code)
            }

            else -> {}
        }
    }

    private suspend fun handleValidateVerificationCode(code: String) {
        _validateVerificationCode.postValue(Loading.FromEmpty)
        // On failure the throwable is sent twice, once as the Error state and once inside the
        // error command.
        when (val requestResult = validateVerificationCodeCase.execute(code)) {

            is Result.Success -> {
                _validateVerificationCode.postValue(Success(requestResult.result))
                sendCommand(SignUpCommand.NavigateToSignUp)
            }

            is Result.Failure -> {
                _validateVerificationCode.postValue(Error(requestResult.throwable))
                sendCommand(SignUpCommand.ValidateVerificationCodeError(requestResult.throwable))
            }
        }
    }

    private suspend fun handleRequestEmailVerificationCode(email: String,
                                                           isResendCode: Boolean = false) {
        if(isResendCode){
            // handleResendCounter writes the counter with setValue, which throws off the main
            // thread, so a resend must be handled on the main thread.
            handleResendCounter()
        }
        _requestEmailVerificationCode.postValue(Loading.FromEmpty)
        when (val requestResult = requestEmailVerificationCodeCase.execute(email)) {

            is Result.Success -> {
                _requestEmailVerificationCode.postValue(Success(requestResult.result))
                // A resend only updates the state and sends no navigation command.
                if(!isResendCode)
                    sendCommand(SignUpCommand.NavigateToVerificationCode)
            }

            is Result.Failure -> {
                _requestEmailVerificationCode.postValue(Error(requestResult.throwable))
                // Failures send separate commands for a first request and for a resend, so
                // observers can tell the two apart.
                if(!isResendCode)
                    sendCommand(SignUpCommand.RequestVerificationCodeError(requestResult.throwable))
                else
                    sendCommand(SignUpCommand.ResendVerificationCodeError(requestResult.throwable))
            }
        }
    }

    // Restarts the resend countdown at 60 and decrements it once per second down to zero
    private fun handleResendCounter(){
        _resendCodeCounter.value = 60
        // The previous timer is cancelled first; otherwise two timers would each decrement the
        // same counter, making it drop twice per second.
        resendTimer?.cancel()
        resendTimer = Timer()
        // The delay is zero, so the first tick runs at once: 60 becomes 59 right away. The count
        // reaches 0 on the tick at about 59 s, and the tick at about 60 s cancels the timer.
        resendTimer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own background thread. Launching into
                // viewModelScope moves the read, decrement and write onto the main dispatcher,
                // where setValue is allowed.
                viewModelScope.launch {
                    _resendCodeCounter.value?.let {
                        // The countdown ends at zero, where its timer stops.
                        if (it > 0) _resendCodeCounter.value = it.minus(1) else resendTimer?.cancel()
                    }
                }
            }
        }, 0L, 1000L)
    }

    private suspend fun handleDoSignUp(userSignUp: UserSignUp) {
        // postValue can coalesce values. If Success is posted before the main thread delivers
        // Loading, observers may only see Success.
        _signUpRequest.postValue(Loading.FromEmpty)
        when(val requestResult = doSignUpCase.execute(userSignUp)){

            is Result.Success -> {
                _signUpRequest.postValue(Success(requestResult.result))
                sendCommand(SignUpCommand.NavigateToSignIn)
            }

            is Result.Failure -> {
                _signUpRequest.postValue(Error(requestResult.throwable))
                sendCommand(SignUpCommand.SignUpError(requestResult.throwable))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops the timer thread. viewModelScope is also cancelled when the
        // ViewModel is cleared, so tick coroutines already queued do not run.
        resendTimer?.cancel()
    }
}
