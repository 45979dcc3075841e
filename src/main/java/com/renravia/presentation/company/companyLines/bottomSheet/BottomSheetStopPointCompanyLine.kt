/*
 * Shows a bottom sheet with a stop point's description, scheduled time and address, each printed
 * as "-" when null, and a button that opens the point's coordinates in a map. The sheet is built
 * anew on each call and keeps no state beyond the captured stopPoint.
 */
package com.renravia.presentation.company.companyLines.bottomSheet

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import com.renravia.databinding.ComponentBottomSheetPointInfoCompanyLineBinding
import com.renravia.domain.lines.entity.StopPoint
import com.google.android.material.bottomsheet.BottomSheetDialog

fun inflateBottomSheetStopPointCompanyLine(
    layoutInflater: LayoutInflater,
    stopPoint: StopPoint,
) {
    val bottomSheet = BottomSheetDialog(layoutInflater.context)
    val bottomSheetBinding =
        ComponentBottomSheetPointInfoCompanyLineBinding.inflate(
            LayoutInflater.from(layoutInflater.context),
        )
    bottomSheet.setCancelable(true)

    bottomSheetBinding.btnClose.setOnClickListener { bottomSheet.dismiss() }

    bottomSheetBinding.pointName.text = "Descrição: ${stopPoint.descricao ?: "-"}"

    bottomSheetBinding.scheduledTime.text = "Horário previsto: ${stopPoint.horario ?: "-"}"
    bottomSheetBinding.address.text = "Endereço: ${stopPoint.endereco ?: "-"}"
    // The loc: query passes raw latitude and longitude, so the map goes to the coordinates instead
    // of searching the address text.
    bottomSheetBinding.btnNavigateToAddress.setOnClickListener { _ ->
        val gmmIntentUri =
            Uri.parse(
                "http://maps.google.com/maps?q=loc:${stopPoint.latitude},${stopPoint.longitude}",
            )

        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Restricting to the Maps package makes startActivity throw ActivityNotFoundException when
        // that app is absent; the link then opens in any app that shows it.
        mapIntent.setPackage("com.google.android.apps.maps")
        try {
            layoutInflater.context.startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            // setPackage(null) clears the restriction and returns the same intent, so the retry
            // can go to any app that handles this link.
            layoutInflater.context.startActivity(mapIntent.setPackage(null))
        }
    }

    bottomSheet.setContentView(bottomSheetBinding.root)
    bottomSheet.show()
}
