// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places): the served 6.x
// lacks the API the app calls. The app only creates it and calls nothing on it.
package com.google.android.libraries.places.api.net

class PlacesClient
