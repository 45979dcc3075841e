/*
 * Builds and shows a Material alert dialog around one inflated layout, filled from settings
 * objects that subclasses supply by overriding the open properties. showDialog creates a builder,
 * detaches the reused root view, binds text, icons and buttons, then shows the dialog and keeps it
 * in dialog. The binding is inflated once per instance, so later calls reuse the same views and
 * whatever state earlier calls left on them.
 */
package com.renravia.platform.components.dialogs.default_dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.renravia.R
import com.renravia.arq.extensions.loadFromUrl
import com.renravia.arq.functions.hideView
import com.renravia.arq.functions.showView
import com.renravia.databinding.DialogDefaultBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

open class DefaultDialog(
    private val context: Context
) {
    /**
     * Set only by showDialog; null before the first call.
     */
    protected var dialog: AlertDialog? = null
    private val binding: DialogDefaultBinding = DialogDefaultBinding.inflate(LayoutInflater.from(context))

    /**
     * Subclasses override these; any left null leaves that part of the layout as inflated.
     */
    protected open var dialogSettings: DefaultDialogSettings? = null
    protected open var btnActionPrimarySettings: DefaultDialogButtonSettings? = null
    protected open var btnAction2Settings: DefaultDialogButtonSettings? = null
    protected open var btnAction3Settings: DefaultDialogButtonSettings? = null

    fun showDialog(cancelable: Boolean = true) {
        val builder = MaterialAlertDialogBuilder(context)
        // A dialog shown before still holds the root view, which can have one parent only.
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        builder.setView(binding.root)
        // Views are filled before show, so they hold their content when the dialog first appears.
        setupDialogSettings()
        setupDialogButtons()
        builder.setCancelable(cancelable)
        dialog = builder.show()
    }

    private fun setupDialogButtons() {
        // Unlike the other two buttons, the primary one is not made visible here and gets no text
        // style; a custom background replaces the tint.
        btnActionPrimarySettings?.let { buttonSettings: DefaultDialogButtonSettings ->
            binding.btnActionPrimary.apply {
                text = buttonSettings.title
                buttonSettings.background?.let { drawable: Drawable ->
                    backgroundTintList = null
                    background = drawable
                }
                setTextColor(getButtonSettingTextColor(buttonSettings.textColor))
                // The listener only runs the action; nothing here dismisses the dialog.
                setOnClickListener {
                    buttonSettings.onClickAction.invoke()
                }
            }
        }

        btnAction2Settings?.let { buttonSettings: DefaultDialogButtonSettings ->
            binding.btnAction2.apply {
                visibility = View.VISIBLE
                text = buttonSettings.title
                setTextAppearance(getButtonSettingStyle(buttonSettings.style))
                setTextColor(getButtonSettingTextColor(buttonSettings.textColor))
                setOnClickListener {
                    buttonSettings.onClickAction.invoke()
                }
            }
        }

        btnAction3Settings?.let { buttonSettings: DefaultDialogButtonSettings ->
            binding.btnAction3.apply {
                visibility = View.VISIBLE
                text = buttonSettings.title
                setTextAppearance(getButtonSettingStyle(buttonSettings.style))
                setTextColor(getButtonSettingTextColor(buttonSettings.textColor))
                setOnClickListener {
                    buttonSettings.onClickAction.invoke()
                }
            }
        }
    }

    private fun setupDialogSettings() {
        dialogSettings?.let { settings: DefaultDialogSettings ->
            binding.dialogTitle.text = settings.title
            // Plain text wins, so spannableText shows only when text is null.
            binding.dialogText.text = settings.text ?: settings.spannableText

            binding.dialogIcon.apply {
                // Both icon views get the same image, and the container is shown even when icon
                // and iconUrl are both null; when both are set, the URL load runs after the
                // drawable.
                showView(binding.iconContainer)
                settings.icon?.let { icon ->
                    setImageDrawable(icon)
                }
                settings.iconUrl?.let { iconUrl ->
                    loadFromUrl(iconUrl, false)
                }
            }

            binding.dialogIconRounded.apply {
                showView(binding.iconContainer)
                settings.icon?.let { icon ->
                    setImageDrawable(icon)
                }
                settings.iconUrl?.let { iconUrl ->
                    loadFromUrl(iconUrl, false)
                }
            }

            // Only one of the two filled icon views stays visible, chosen by useRoundedIcon.
            if (settings.useRoundedIcon) {
                hideView(binding.dialogIcon)
            } else {
                hideView(binding.dialogIconRounded)
            }
        }
    }

    /**
     * Null means white text.
     */
    private fun getButtonSettingTextColor(color: Int?): Int {
        return color ?: Color.parseColor("#FFFFFF")
    }

    /**
     * Null falls back to the 16sp bold text style.
     */
    private fun getButtonSettingStyle(style: Int?): Int {
        return style ?: R.style.TextView_16sp_Bold
    }
}
