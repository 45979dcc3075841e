// Stand-in for the Places SDK's Place (com.google.android.libraries.places): the served 6.x lacks the
// autocomplete API the app calls. Only the fields the app asks for: address and coordinates.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val address: String?, val latLng: LatLng?) {

    enum class Field { ADDRESS, LAT_LNG }
}
