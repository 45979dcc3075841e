/*
 * Builds and shows a bottom sheet for one stop point with its description, scheduled time and
 * address, a button that opens its coordinates in a maps app, and a notification switch. The
 * caller supplies the switch's starting state and a callback that receives every later change.
 */
package com.renravia.presentation.lines.components.bottom_sheet_point

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.renravia.databinding.ComponentBottomSheetPointInfoBinding
import com.renravia.domain.lines.entity.StopPoint
import com.google.android.material.bottomsheet.BottomSheetDialog

fun inflateBottomSheetStopPoint(
    layoutInflater: LayoutInflater,
    stopPoint: StopPoint,
    isNotificationPoint: Boolean,
    onSetNotificationPointCallback: (Boolean) -> Unit,
) {
    val bottomSheetPointInfoDialog = BottomSheetDialog(layoutInflater.context)
    val binding = ComponentBottomSheetPointInfoBinding.inflate(
        LayoutInflater.from(
            layoutInflater.context
        )
    )
    // Inside this block, setCancelable and dismiss act on the dialog, so both the back press and
    // the close button dismiss it.
    with(bottomSheetPointInfoDialog) {
        setCancelable(true)
        binding.btnClose.setOnClickListener { dismiss() }
        // A null field shows "-", so a null horario reads "Horário previsto: -".
        binding.pointName.text = "Descrição: ${stopPoint.descricao ?: "-"}"
        binding.scheduledTime.text = "Horário previsto: ${stopPoint.horario ?: "-"}"
        binding.address.text = "Endereço: ${stopPoint.endereco ?: "-"}"
        binding.btnNavigateToAddress.setOnClickListener {
            // Raw coordinates form the query, so a point at -23.5, -46.6 yields q=loc:-23.5,-46.6.
            val gmmIntentUri =
                Uri.parse("http://maps.google.com/maps?q=loc:" + stopPoint.latitude + "," + stopPoint.longitude)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Sets the package so the map intent opens in the Google Maps app, or in any app that
            // shows the link when Google Maps is missing.
            mapIntent.setPackage("com.google.android.apps.maps")
            try {
                layoutInflater.context.startActivity(mapIntent)
            } catch (e: ActivityNotFoundException) {
                layoutInflater.context.startActivity(mapIntent.setPackage(null))
            }
        }
        // The switch is set before its listener is attached, so opening the dialog does not fire
        // the callback.
        binding.notificationSwitch.isChecked = isNotificationPoint
        // Every toggle, on or off, fires the same callback with the new checked state.
        binding.notificationSwitch.setOnCheckedChangeListener { switchView, isChecked ->
            onSetNotificationPointCallback(isChecked)
        }
    }
    bottomSheetPointInfoDialog.setContentView(binding.root)
    bottomSheetPointInfoDialog.show()
}
