/*
 * Builds and shows Material alert dialogs on a given context: a one-button notice, a
 * confirm-or-cancel pair and a pick-one list. Each reports the user's choice through a callback.
 */
package com.renravia.arq.extensions

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Plain alert dialogs on the given (activity) context, so they stay up after the fragment is popped.
 */
class CustomAlertDialog(private val context: Context) {

    /**
     * With the defaults, the dialog has an OK button that only closes it; with cancelable false,
     * the user must press the button.
     */
    fun showSimpleDialog(
        title: String,
        message: String,
        buttonText: String = "OK",
        cancelable: Boolean = true,
        onClick: () -> Unit = {}
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(buttonText) { _, _ -> onClick() }
            .show()
    }

    /**
     * Cancel has no listener, so it only dismisses the dialog; onConfirm runs just for the
     * positive button.
     */
    fun showConfirmDialog(title: String, message: String, positiveText: String = "Confirmar", onConfirm: () -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("Cancelar", null)
            .setPositiveButton(positiveText) { _, _ -> onConfirm() }
            .show()
    }

    /**
     * The tapped index maps back into the same list, so onSelected receives the option text.
     */
    fun showOptionsDialog(options: List<String>, title: String, onSelected: (String) -> Unit) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setItems(options.toTypedArray()) { _, which -> onSelected(options[which]) }
            .show()
    }
}
