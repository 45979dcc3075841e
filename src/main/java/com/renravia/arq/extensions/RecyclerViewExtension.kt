/*
 * Fills a RecyclerView from a list using a data-binding row layout. The caller's inflater builds
 * each row binding, and onBind fills it with the item and its position. The adapter holds the list
 * it was given and is never notified of changes, so a changed list needs another call.
 */
package com.renravia.arq.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets a new adapter on every call. A vertical LinearLayoutManager is set only when none is set yet.
 */
fun <T, VDB : ViewDataBinding> RecyclerView.createBindingRecyclerView(
    items: List<T>?,
    bindingInflater: (ViewGroup, LayoutInflater) -> VDB,
    onBind: (T, VDB, Int) -> Unit
) {
    // A null list shows as empty rather than failing.
    val list = items.orEmpty()
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    adapter = object : RecyclerView.Adapter<BaseRecyclerAdapterBindingHolder<T, VDB>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerAdapterBindingHolder<T, VDB> =
            object : BaseRecyclerAdapterBindingHolder<T, VDB>(bindingInflater(parent, LayoutInflater.from(parent.context))) {
                override fun attach(position: Int, item: T, binding: VDB, viewHolder: BaseRecyclerAdapterBindingHolder<T, VDB>) {
                    // Forwards to the caller with the arguments in a new order: item, binding,
                    // then position.
                    onBind(item, binding, position)
                }
            }

        override fun onBindViewHolder(holder: BaseRecyclerAdapterBindingHolder<T, VDB>, position: Int) {
            holder.bind(position, list[position])
        }

        // The count comes from the same list that onBindViewHolder indexes, so positions stay in
        // range.
        override fun getItemCount(): Int = list.size
    }
}
