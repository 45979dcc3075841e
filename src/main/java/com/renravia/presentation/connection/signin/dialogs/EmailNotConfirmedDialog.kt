package com.renravia.presentation.connection.signin.dialogs

import android.content.Context

import androidx.core.content.ContextCompat

import com.renravia.R
import com.renravia.platform.components.dialogs.default_dialog.DefaultDialog
import com.renravia.platform.components.dialogs.default_dialog.DefaultDialogButtonSettings
import com.renravia.platform.components.dialogs.default_dialog.DefaultDialogSettings

/**
 * Each button closes the dialog and then runs its own callback, so callers need not dismiss it.
 */
class EmailNotConfirmedDialog(
    val context: Context,
    private val resendConfirmationCallback: () -> Unit,
    private val contactEmailCallback: () -> Unit,
    private val contactWhatsappCallback: () -> Unit
) : DefaultDialog(context) {

    override var dialogSettings: DefaultDialogSettings = DefaultDialogSettings(
        primaryTitle = "E-mail não confirmado!",
        primaryMsg = "Por favor, confirme o seu e-mail para continuar. " +
                "\n\nCaso não tenha recebido o e-mail de confirmação, clique abaixo em Reenviar Confirmação. " +
                "\n\nSe mesmo após o reenvio você ainda não recebeu o e-mail de confirmação, entre em contato" +
                " com o suporte utilizando as opções abaixo."
    )

    override var btnActionPrimarySettings: DefaultDialogButtonSettings = DefaultDialogButtonSettings(
        btnText = "Reenviar Confirmação",
        btnCLick = {
            dialog?.dismiss()
            resendConfirmationCallback()
        }
    )

    override var btnAction2Settings: DefaultDialogButtonSettings = DefaultDialogButtonSettings(
        btnText = "E-mail",
        btnTextColor = ContextCompat.getColor(context, R.color.dark_blue1),
        btnCLick = {
            dialog?.dismiss()
            contactEmailCallback()
        }
    )

    override var btnAction3Settings: DefaultDialogButtonSettings = DefaultDialogButtonSettings(
        btnText = "WhatsApp",
        btnTextColor = ContextCompat.getColor(context, R.color.dark_blue1),
        btnCLick = {
            dialog?.dismiss()
            contactWhatsappCallback()
        }
    )
}
