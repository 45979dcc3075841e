/*
 * Builds a dialog that tells the user their e-mail is not confirmed. It shows a Portuguese title
 * and message and three buttons, all supplied to the DefaultDialog base through overridden
 * settings properties. Each button first closes the dialog and then runs the callback the caller
 * passed in for it, so the caller decides what resending or contacting support actually does.
 */
package com.renravia.presentation.connection.signin.dialogs

import android.content.Context

import androidx.core.content.ContextCompat

import com.renravia.R
import com.renravia.platform.components.dialogs.default_dialog.DefaultDialog
import com.renravia.platform.components.dialogs.default_dialog.DefaultDialogButtonSettings
import com.renravia.platform.components.dialogs.default_dialog.DefaultDialogSettings

/**
 * context goes to the base class and is also used to resolve the colors of the contact buttons.
 */
class EmailNotConfirmedDialog(
    val context: Context,
    private val resendConfirmationCallback: () -> Unit,
    private val contactEmailCallback: () -> Unit,
    private val contactWhatsappCallback: () -> Unit
) : DefaultDialog(context) {

    /**
     * The message asks the user to confirm the e-mail, to resend the confirmation if none arrived,
     * and to contact support with the buttons below if it still does not arrive.
     */
    override var dialogSettings: DefaultDialogSettings? = DefaultDialogSettings(
        title = "E-mail não confirmado!",
        text = "Por favor, confirme o seu e-mail para continuar. " +
                "\n\nCaso não tenha recebido o e-mail de confirmação, clique abaixo em Reenviar Confirmação. " +
                "\n\nSe mesmo após o reenvio você ainda não recebeu o e-mail de confirmação, entre em contato" +
                " com o suporte utilizando as opções abaixo."
    )

    /**
     * dialog is nullable, so the dismiss is skipped when there is no dialog instance, but the
     * callback still runs.
     */
    override var btnActionPrimarySettings: DefaultDialogButtonSettings? = DefaultDialogButtonSettings(
        title = "Reenviar Confirmação",
        onClickAction = {
            dialog?.dismiss()
            resendConfirmationCallback()
        }
    )

    /**
     * Both contact buttons use the dark_blue1 color resource, resolved once when this object is
     * constructed.
     */
    override var btnAction2Settings: DefaultDialogButtonSettings? = DefaultDialogButtonSettings(
        title = "E-mail",
        textColor = ContextCompat.getColor(context, R.color.dark_blue1),
        onClickAction = {
            dialog?.dismiss()
            contactEmailCallback()
        }
    )

    override var btnAction3Settings: DefaultDialogButtonSettings? = DefaultDialogButtonSettings(
        title = "WhatsApp",
        textColor = ContextCompat.getColor(context, R.color.dark_blue1),
        onClickAction = {
            dialog?.dismiss()
            contactWhatsappCallback()
        }
    )
}
