/*
 * Builds and shows a cancellable bottom sheet dialog with one row per option, in list order.
 * Tapping a row runs its action and then dismisses the dialog, while tapping the top bar only
 * dismisses it. Nothing is returned, so callers cannot close the dialog themselves.
 */
package com.renravia.platform.components.options_bottom_sheet

import android.view.LayoutInflater
import com.renravia.arq.extensions.createBindingRecyclerView
import com.renravia.databinding.ComponentBottomSheetOptionsBinding
import com.renravia.databinding.ItemBottomSheetOptionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

fun inflateBottomSheetOptions(
    layoutInflater: LayoutInflater,
    options: List<BottomSheetOptionsItem>
) {
    val dialog = BottomSheetDialog(layoutInflater.context)
    val binding = ComponentBottomSheetOptionsBinding.inflate(LayoutInflater.from(layoutInflater.context))

    dialog.setCancelable(true)
    binding.optionsList.createBindingRecyclerView(
        items = options,
        bindingInflater = { parent, inflater -> ItemBottomSheetOptionBinding.inflate(inflater, parent, false) },
        onBind = { itemData, itemBinding, _ ->
            itemBinding.title.text = itemData.title
            itemBinding.root.setOnClickListener {
                // The action runs before dismissal, so it executes while the sheet is still
                // showing.
                itemData.onClickAction()
                dialog.dismiss()
            }
            if (itemData.color != null) {
                itemBinding.title.setTextColor(itemData.color)
            }
        }
    )
    binding.topBar.setOnClickListener { dialog.dismiss() }
    binding.appVersion.text = "Versão 10.9"
    // The content is set before show, so the dialog opens with the list already in place.
    dialog.setContentView(binding.root)
    dialog.show()
}
