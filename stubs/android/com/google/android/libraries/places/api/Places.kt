// Stand-in for the Places SDK's Places (com.google.android.libraries.places): the only version served
// (6.x) has no Autocomplete.IntentBuilder, AutocompleteActivityMode or TypeFilter and needs minSdk 24
// and Compose. The stand-in asks no server, so the key goes unused.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
    }

    @JvmStatic
    fun createClient(context: Context) = PlacesClient()
}
