/*
 * Converts request failures into one connectivity exception: unknown-host and network errors, or
 * any message containing "timeout" in any case, get a fresh generic exception, while other
 * exceptions are returned unchanged.
 */
package com.renravia.arq.functions

import android.accounts.NetworkErrorException
import java.net.UnknownHostException

fun buildConnectionException() : Exception = Exception("Por favor, verifique sua conexão com a internet.")

fun handleRequestException(ex: Exception): Exception {
    return when (ex) {
        is UnknownHostException, is NetworkErrorException -> {
            buildConnectionException()
        }
        else -> {
            // A null message makes the chain null, and comparing with true treats that as no
            // timeout.
            if(ex.message?.lowercase()?.contains("timeout") == true) buildConnectionException() else ex
        }
    }
}

// Same JVM signature as handleRequestException(ex), so the extension gets its own JVM name.
@JvmName("handleRequestExceptionExt")
fun Exception.handleRequestException() = handleRequestException(this)
