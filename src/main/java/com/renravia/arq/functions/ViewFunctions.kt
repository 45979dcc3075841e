/*
 * Plain-function form of the same show and hide, doing nothing for a null view.
 */
package com.renravia.arq.functions

import android.view.View

fun showView(view: View?) {
    view?.visibility = View.VISIBLE
}

fun hideView(view: View?) {
    view?.visibility = View.GONE
}
