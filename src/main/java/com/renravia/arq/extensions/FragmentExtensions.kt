/*
 * Fragment helpers that observe view-model LiveData for as long as the fragment's view lives,
 * navigate with the NavController, and show snackbars, dialogs and resources. The bind functions
 * use viewLifecycleOwner, so they must be called once the view exists, and they throw before that.
 * Their observers stop when the view is destroyed, so binding again on a recreated view does not
 * leave duplicates behind.
 */
package com.renravia.arq.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.renravia.arq.base.BaseViewModel
import com.renravia.arq.common.ComponentState
import com.renravia.arq.common.ViewCommand

fun <T> Fragment.bindState(liveData: LiveData<ComponentState<T>>, onState: (ComponentState<T>) -> Unit) {
    liveData.observe(viewLifecycleOwner) { onState(it) }
}

fun <T> Fragment.bindData(liveData: LiveData<T>, onData: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { onData(it) }
}

fun Fragment.bindCommand(viewModel: BaseViewModel, onCommand: (ViewCommand) -> Unit) {
    // Commands are delivered once: an observer added after the view is recreated does not get a
    // command that was already handled.
    viewModel.command.observe(viewLifecycleOwner) { onCommand(it) }
}

fun Fragment.navigateTo(destinationId: Int, bundle: Bundle? = null) {
    findNavController().navigate(destinationId, bundle)
}

fun Fragment.navigateBack() {
    // popBackStack returns false when nothing can be popped; that result is dropped here.
    findNavController().popBackStack()
}

fun Fragment.showSnack(message: String) {
    // Anchored to the activity content, so the message stays while the fragment is popped.
    Snackbar.make(requireActivity().findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_SHORT).show()
}

fun Fragment.showErrorDialog(message: String?) {
    // A null message falls back to a generic error text.
    customAlertDialog.showSimpleDialog("Erro", message ?: "Ocorreu um erro inesperado.")
}

fun Fragment.showInfoDialog(title: String, message: String) {
    customAlertDialog.showSimpleDialog(title, message)
}

fun Fragment.closeKeyboard() {
    val inputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // requireView throws when the fragment has no view, so call this only while the fragment is
    // shown.
    inputMethodManager.hideSoftInputFromWindow(requireView().windowToken, 0)
}

/**
 * Resolves against the fragment's context, so the current theme and configuration apply.
 */
fun Fragment.getResourcesColor(@ColorRes id: Int): Int = ContextCompat.getColor(requireContext(), id)

fun Fragment.getResourcesDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(requireContext(), id)
