package com.renravia.arq.extensions

import android.app.ActivityManager
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AppCompatActivity

/**
 * Extension method to get AppCompatActivity from current [Context].
 */
fun Context.getActivity(): AppCompatActivity =
    when (this) {
        is AppCompatActivity -> this
        is ContextThemeWrapper -> baseContext.getActivity()
        is androidx.appcompat.view.ContextThemeWrapper -> baseContext.getActivity()
        else -> throw IllegalArgumentException("The provided context is not a Activity")
    }

fun Context.dpToPx(dp: Int): Int {
    // The result is cut toward zero: 10 dp at density 2.625 gives 26.25, which becomes 26 px.
    return (dp * resources.displayMetrics.density).toInt()
}

fun Context.isAppInForeground(): Boolean {
    // Obter o gerenciador de atividades
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    // Buscar todos os processos em execução
    val runningAppProcesses = activityManager.runningAppProcesses

    // Verificar se a aplicação está em primeiro plano
    for (processInfo in runningAppProcesses) {
        // Matches by uid, so any process of this app counts. Importance must be exactly
        // IMPORTANCE_FOREGROUND; visible or service levels return false.
        if (processInfo.uid == applicationInfo.uid && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return true
        }
    }

    // Se chegou aqui, o aplicativo não está em primeiro plano
    return false
}
