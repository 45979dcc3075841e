/*
 * Data-binding adapters that set a view's visibility from a ComponentState or a boolean, so a
 * layout can switch between loading, content, empty and error views. Most of them show or hide at
 * once; the loading-from-empty and empty-data adapters fade the view in through animateVisibility.
 */
package com.renravia.arq.common

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter

@BindingAdapter("showOnSuccessOrErrorOrInitializing")
fun showOnSuccessOrErrorOrInitializing(view: View?, state: ComponentState<*>?) {
    // Visible for every state except Loading, null included.
    view?.isVisible = state !is ComponentState.Loading
}

@BindingAdapter("animatedShowOnLoadingFromEmpty")
fun animatedShowOnLoadingFromEmpty(view: View?, state: ComponentState<*>?) {
    view?.animateVisibility(state is ComponentState.Loading.FromEmpty)
}

@BindingAdapter("animatedShowOnSuccessWithEmptyData")
fun animatedShowOnSuccessWithEmptyData(view: View?, state: ComponentState<*>?) {
    // A success whose result is not a Collection hides the view, because the safe cast gives null
    // and null is not true; only an empty collection shows it.
    view?.animateVisibility(state is ComponentState.Success && (state.result as? Collection<*>)?.isEmpty() == true)
}

@BindingAdapter("showOnSuccessWithNotEmptyData")
fun showOnSuccessWithNotEmptyData(view: View?, state: ComponentState<*>?) {
    view?.isVisible = state is ComponentState.Success && (state.result as? Collection<*>)?.isNotEmpty() == true
}

@BindingAdapter("showOnLoadingOrInitializing")
fun showOnLoadingOrInitializing(view: View?, state: ComponentState<*>?) {
    // A null state counts as still starting, so the view shows before the first value arrives.
    view?.isVisible = state == null || state is ComponentState.Loading || state is ComponentState.Initializing
}

@BindingAdapter("showOnLoading")
fun showOnLoading(view: View?, state: ComponentState<*>?) {
    view?.isVisible = state is ComponentState.Loading
}

@BindingAdapter("showByCondition")
fun showByCondition(view: View?, condition: Boolean?) {
    view?.isVisible = condition == true
}

/**
 * Fades the view in when it becomes visible; hiding is immediate (GONE).
 */
private fun View.animateVisibility(show: Boolean) {
    // Fades only when the view is not already visible, so repeated binds with show true do not
    // restart the fade.
    if (show && !isVisible) {
        alpha = 0f
        isVisible = true
        animate().alpha(1f)
    } else if (!show) {
        isVisible = false
    }
}
