// Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places): the served
// 6.x lacks the API the app calls, and no place search can be asked here. The user types the address
// and its latitude and longitude, and the confirm button returns them with RESULT_OK.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

class AutocompleteActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val coordinateType = InputType.TYPE_CLASS_NUMBER or
                InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        val addressInput = EditText(this).apply {
            id = ADDRESS_INPUT_ID
            hint = intent.getStringExtra(Autocomplete.EXTRA_HINT)
        }
        val latitudeInput = EditText(this).apply {
            id = LATITUDE_INPUT_ID
            hint = "Latitude"
            inputType = coordinateType
        }
        val longitudeInput = EditText(this).apply {
            id = LONGITUDE_INPUT_ID
            hint = "Longitude"
            inputType = coordinateType
        }
        val confirmButton = Button(this).apply {
            id = CONFIRM_BUTTON_ID
            text = "Confirmar"
            setOnClickListener {
                val result = Intent().putExtra(Autocomplete.EXTRA_ADDRESS, addressInput.text.toString())
                val latitude = latitudeInput.text.toString().toDoubleOrNull()
                val longitude = longitudeInput.text.toString().toDoubleOrNull()
                // Without both coordinates the place has no location.
                if (latitude != null && longitude != null) {
                    result.putExtra(Autocomplete.EXTRA_LATITUDE, latitude)
                        .putExtra(Autocomplete.EXTRA_LONGITUDE, longitude)
                }
                setResult(RESULT_OK, result)
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(addressInput)
            addView(latitudeInput)
            addView(longitudeInput)
            addView(confirmButton)
        })
    }

    companion object {
        const val ADDRESS_INPUT_ID = 1
        const val LATITUDE_INPUT_ID = 2
        const val LONGITUDE_INPUT_ID = 3
        const val CONFIRM_BUTTON_ID = 4
    }
}
