/*
 * Sealed outcome of an operation: a success holding its data or a failure holding the throwable.
 */
package com.renravia.arq.common

sealed class Result<out T> {
    class Success<out T>(data: T) : Result<T>() {
        val result: T = data
    }

    class Failure(error: Throwable) : Result<Nothing>() {
        val throwable: Throwable = error
    }
}
