/*
 * Null-tolerant view extensions that show a view or remove it from layout with GONE.
 */
package com.renravia.arq.functions

import android.view.View

fun View?.showView() {
    this?.visibility = View.VISIBLE
}

fun View?.hideView() {
    this?.visibility = View.GONE
}
