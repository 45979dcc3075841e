// Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places): the served 6.x has
// no IntentBuilder. The intent opens AutocompleteActivity, where the user types the address and its
// coordinates; getPlaceFromIntent reads them back from the result.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    internal const val EXTRA_HINT = "hint"
    internal const val EXTRA_ADDRESS = "address"
    internal const val EXTRA_LATITUDE = "latitude"
    internal const val EXTRA_LONGITUDE = "longitude"

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place {
        val latLng = if (intent.hasExtra(EXTRA_LATITUDE) && intent.hasExtra(EXTRA_LONGITUDE)) {
            LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0))
        } else null
        return Place(intent.getStringExtra(EXTRA_ADDRESS), latLng)
    }

    class IntentBuilder(mode: AutocompleteActivityMode, fields: List<Place.Field>) {
        private var hint: String? = null

        fun setTypeFilter(filter: TypeFilter) = this

        fun setHint(hint: String) = apply { this.hint = hint }

        fun build(context: Context) =
            Intent(context, AutocompleteActivity::class.java).putExtra(EXTRA_HINT, hint)
    }
}
