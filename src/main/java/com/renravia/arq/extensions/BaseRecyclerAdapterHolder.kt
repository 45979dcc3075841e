/*
 * Private base view holder whose subclasses fill a plain item view per position.
 */
package com.renravia.arq.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView

private abstract class BaseRecyclerAdapterHolder<T>(itemView: View): RecyclerView.ViewHolder(itemView) {
    abstract fun attach(position: Int, item: T)
}
