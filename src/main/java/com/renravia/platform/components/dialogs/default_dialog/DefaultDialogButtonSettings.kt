package com.renravia.platform.components.dialogs.default_dialog

import android.graphics.drawable.Drawable

/**
 * Describes one dialog button; a null textColor or style picks DefaultDialog's white and 16sp bold
 * defaults, and a null background keeps the layout's.
 */
data class DefaultDialogButtonSettings(
    val title: String,
    val background: Drawable? = null,
    val textColor: Int? = null,
    val style: Int? = null,
    val onClickAction: () -> Unit
)
