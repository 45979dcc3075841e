/*
 * Sealed UI states (initializing, loading from empty, success with a result, or error with its
 * cause) that the binding adapters read.
 */
package com.renravia.arq.common

sealed class ComponentState<out T> {
    object Initializing : ComponentState<Nothing>()

    sealed class Loading : ComponentState<Nothing>() {
        object FromEmpty : Loading()
    }

    data class Success<out T>(val result: T) : ComponentState<T>()

    data class Error(val reason: Throwable) : ComponentState<Nothing>()
}
