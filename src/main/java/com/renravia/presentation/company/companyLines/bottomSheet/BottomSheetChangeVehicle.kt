/*
 * Builds and shows a bottom sheet for changing a vehicle, with an optional start and end date
 * chosen from two date pickers. Each date field has its own Calendar: the Calendar opens its
 * picker on the last chosen day and receives each new pick, which is written back to the field as
 * text. Date picks and the schedule switch both re-run validateDates, so the confirm button
 * follows the current inputs. Confirm passes the field text, or nulls when the switch is off, to
 * onConfirm and then closes the sheet.
 */
package com.renravia.presentation.company.companyLines.bottomSheet

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import com.renravia.R
import com.renravia.arq.extensions.disableButton
import com.renravia.arq.extensions.enableButton
import com.renravia.arq.extensions.getValue
import com.renravia.databinding.ComponentBottomSheetChangeVehicleBinding
import com.renravia.domain.lines.entity.Vehicle
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * layoutInflater supplies the context for the dialog, the pickers and the button colors; onConfirm
 * is called only from the confirm button.
 */
fun inflateBottomSheetChangeVehicle(
    layoutInflater: LayoutInflater,
    vehicle: Vehicle,
    onConfirm: (ChangeVehicleScheduleDates) -> Unit,
) {
    // The dialog and binding are created fresh on each call, so nothing carries over from an
    // earlier sheet.
    val bottomSheet = BottomSheetDialog(layoutInflater.context)
    val bottomSheetBinding =
        ComponentBottomSheetChangeVehicleBinding.inflate(
            LayoutInflater.from(layoutInflater.context),
        )
    // Back press or an outside tap closes the sheet without calling onConfirm.
    bottomSheet.setCancelable(true)

    // Confirm stays enabled unless scheduling is on and a date is still missing.
    fun validateDates() {
        if ((
                bottomSheetBinding.startDateInput.getValue().isNotEmpty() &&
                    bottomSheetBinding.endDateInput.getValue().isNotEmpty()
            ) ||
            (!bottomSheetBinding.scheduleSwitch.isChecked)
        ) {
            bottomSheetBinding.btnConfirm.enableButton()
        } else {
            bottomSheetBinding.btnConfirm.disableButton()
        }
    }

    // calStart begins at the current date, so the first picker opens on today and later ones
    // reopen on the last pick; only day, month and year are ever changed.
    val calStart = Calendar.getInstance()
    val dateSetListenerStart =
        DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
            calStart.set(Calendar.DAY_OF_MONTH, day)
            // The picker's month is zero-based, like Calendar.MONTH, so it is stored as given;
            // month index 2 on day 5 prints as 05/03 before the four-digit year.
            calStart.set(Calendar.MONTH, month)
            calStart.set(Calendar.YEAR, year)
            val myFormat = "dd/MM/yyyy"
            // Without an explicit Locale the formatter uses the default locale, and a new one is
            // built on each pick.
            val dateFormat = SimpleDateFormat(myFormat)
            bottomSheetBinding.startDateInput.setText(dateFormat.format(calStart.time))
            validateDates()
        }
    bottomSheetBinding.startDateInput.setOnClickListener { _ ->
        DatePickerDialog(
            layoutInflater.context,
            dateSetListenerStart,
            calStart.get(Calendar.YEAR),
            calStart.get(Calendar.MONTH),
            calStart.get(Calendar.DAY_OF_MONTH),
        ).apply {
            // show() has to run before getButton, because the dialog's buttons exist only once it
            // is created, and getButton would return null before that.
            show()
            getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
                layoutInflater.context.getColor(R.color.red1),
            )
            getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
                layoutInflater.context.getColor(R.color.dark_blue1),
            )
        }
    }

    // calEnd is separate from calStart, so the end picker opens on today whatever start date was
    // chosen.
    val calEnd = Calendar.getInstance()
    val dateSetListenerEnd =
        DatePickerDialog.OnDateSetListener { _: DatePicker, year: Int, month: Int, day: Int ->
            calEnd.set(Calendar.DAY_OF_MONTH, day)
            calEnd.set(Calendar.MONTH, month)
            calEnd.set(Calendar.YEAR, year)
            val myFormat = "dd/MM/yyyy"
            val dateFormat = SimpleDateFormat(myFormat)
            bottomSheetBinding.endDateInput.setText(dateFormat.format(calEnd.time))
            validateDates()
        }

    // Same handling as the start field, but it uses dateSetListenerEnd and calEnd.
    bottomSheetBinding.endDateInput.setOnClickListener { _ ->
        DatePickerDialog(
            layoutInflater.context,
            dateSetListenerEnd,
            calEnd.get(Calendar.YEAR),
            calEnd.get(Calendar.MONTH),
            calEnd.get(Calendar.DAY_OF_MONTH),
        ).apply {
            show()
            getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
                layoutInflater.context.getColor(R.color.red1),
            )
            getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
                layoutInflater.context.getColor(R.color.dark_blue1),
            )
        }
    }
    // Closing here never calls onConfirm.
    bottomSheetBinding.btnClose.setOnClickListener { bottomSheet.dismiss() }
    // The label joins the vehicle's veiculo and placa fields with a dash.
    bottomSheetBinding.vehicleName.setText(
        "Veículo: ${vehicle.veiculo} - ${vehicle.placa}",
    )

    // GONE removes the container from the layout; switching off makes validateDates enable confirm
    // even with empty date fields.
    bottomSheetBinding.scheduleSwitch.setOnCheckedChangeListener { _, isChecked ->
        bottomSheetBinding.scheduleContainer.visibility =
            if (isChecked) View.VISIBLE else View.GONE

        validateDates()
    }

    // The switch is read at tap time, so dates filled in earlier are sent as null when it is off;
    // sent dates are the fields' dd/MM/yyyy text, not the Calendars.
    bottomSheetBinding.btnConfirm.setOnClickListener { _ ->
        onConfirm(
            ChangeVehicleScheduleDates(
                startDate = if (bottomSheetBinding.scheduleSwitch.isChecked) {
                    bottomSheetBinding.startDateInput.getValue()
                } else {
                    null
                },
                endDate = if (bottomSheetBinding.scheduleSwitch.isChecked) {
                    bottomSheetBinding.endDateInput.getValue()
                } else {
                    null
                },
            ),
        )
        // The sheet closes only after onConfirm returns.
        bottomSheet.dismiss()
    }
    // The layout is attached before show so the sheet opens with its content.
    bottomSheet.setContentView(bottomSheetBinding.root)
    bottomSheet.show()
}
