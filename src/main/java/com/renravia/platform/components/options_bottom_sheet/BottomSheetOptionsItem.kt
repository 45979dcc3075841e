/*
 * Describes one bottom sheet row: its label, optional text colour and tap action.
 */
package com.renravia.platform.components.options_bottom_sheet

data class BottomSheetOptionsItem(
    val title: String,
    val color: Int? = null,
    val onClickAction: () -> Unit
)
