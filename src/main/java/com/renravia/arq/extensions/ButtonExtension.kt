/*
 * Toggles a button between disabled at half opacity and enabled at full opacity, optionally
 * retitling it.
 */
package com.renravia.arq.extensions

import android.widget.Button

fun Button.disableButton(newTitle: String? = null) {
    newTitle?.let {
        text = it
    }
    isEnabled = false
    alpha = 0.5f
}

fun Button.enableButton(newTitle: String? = null) {
    newTitle?.let {
        text = it
    }
    isEnabled = true
    alpha = 1f
}
