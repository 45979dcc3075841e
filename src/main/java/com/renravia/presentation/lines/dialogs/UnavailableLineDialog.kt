/*
 * Shows a warning that the selected line is not available for today's date. It fills the settings
 * properties inherited from DefaultDialog with a Portuguese title and message, an "OK" primary
 * button and a "Ver linha" second button. Both buttons dismiss the dialog, and only the second one
 * then runs the caller's goToLineCallback.
 */
package com.renravia.presentation.lines.dialogs

import android.content.Context
import androidx.core.content.ContextCompat
import com.renravia.R
import com.renravia.platform.components.dialogs.default_dialog.DefaultDialog
import com.renravia.platform.components.dialogs.default_dialog.DefaultDialogButtonSettings
import com.renravia.platform.components.dialogs.default_dialog.DefaultDialogSettings

class UnavailableLineDialog(
    val context: Context,
    private val goToLineCallback: () -> Unit
) : DefaultDialog(context) {
    override var dialogSettings: DefaultDialogSettings? = DefaultDialogSettings(
        title = "Linha indisponível",
        text = "Ops, parece que a linha selecionada não está disponível para a data de hoje. " +
                "Por favor, entre em contato com sua empresa e solicite a atualização de seu cadastro."
    )

    override var btnActionPrimarySettings: DefaultDialogButtonSettings? =
        DefaultDialogButtonSettings(
            title = "OK",
            onClickAction = {
                dialog?.dismiss()
            }
        )

    /**
     * The dialog is dismissed before goToLineCallback runs, so the callback starts with the dialog
     * already closed. The text colour is resolved from context when the dialog is constructed.
     */
    override var btnAction2Settings: DefaultDialogButtonSettings? = DefaultDialogButtonSettings(
        title = "Ver linha",
        textColor = ContextCompat.getColor(context, R.color.dark_blue1),
        onClickAction = {
            dialog?.dismiss()
            goToLineCallback.invoke()
        }
    )
}
