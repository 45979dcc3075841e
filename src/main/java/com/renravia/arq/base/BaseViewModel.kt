package com.renravia.arq.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renravia.arq.common.UserInteraction
import com.renravia.arq.common.ViewCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseViewModel : ViewModel() {

    private val _command: MutableLiveData<ViewCommand> = SingleCommandLiveData()
    val command: LiveData<ViewCommand> = _command

    abstract suspend fun handleUserInteraction(interaction: UserInteraction)

    fun interact(interaction: UserInteraction) {
        // Handlers set LiveData values and navigate, so they run on the main thread even when
        // interact is called from a timer thread. Called on the main thread, they start at once, so
        // a reset sent before binding is applied before the bound LiveData delivers its value.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            handleUserInteraction(interaction)
        }
    }

    fun sendCommand(command: ViewCommand) {
        _command.value = command
    }

    open fun resetData() {}
}

/**
 * Hands each command once; an observer added later does not get the last command again.
 */
private class SingleCommandLiveData : MutableLiveData<ViewCommand>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in ViewCommand>) {
        super.observe(owner) { command ->
            if (pending.compareAndSet(true, false)) observer.onChanged(command)
        }
    }

    override fun setValue(value: ViewCommand?) {
        pending.set(true)
        super.setValue(value)
    }
}
