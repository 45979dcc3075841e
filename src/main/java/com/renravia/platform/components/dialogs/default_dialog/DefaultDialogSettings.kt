package com.renravia.platform.components.dialogs.default_dialog

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder

/**
 * Holds a dialog's title, body and icon; text takes precedence over spannableText, and
 * useRoundedIcon picks which icon view stays visible.
 */
data class DefaultDialogSettings(
    val title: String,
    val text: String? = null,
    val spannableText: SpannableStringBuilder? = null,
    val icon: Drawable? = null,
    val iconUrl: String? = null,
    val useRoundedIcon: Boolean = false
)
