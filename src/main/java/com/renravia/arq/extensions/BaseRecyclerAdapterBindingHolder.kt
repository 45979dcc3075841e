/*
 * Subclasses fill the binding in attach; bind calls attach and then flushes the binding at once.
 */
package com.renravia.arq.extensions

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapterBindingHolder<T, VDB : ViewDataBinding>(private val binding: VDB) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int, item: T) {
        attach(position, item, binding, this)
        // Flushes now, so the row's views show this item before the next frame.
        binding.executePendingBindings()
    }

    abstract fun attach(position: Int, item: T, binding: VDB, viewHolder: BaseRecyclerAdapterBindingHolder<T,VDB>)
}
