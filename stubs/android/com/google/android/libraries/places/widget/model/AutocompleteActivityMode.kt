// Stand-in for the Places SDK's AutocompleteActivityMode (com.google.android.libraries.places): the
// served 6.x has none. The stand-in's autocomplete screen looks the same in every mode.
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { OVERLAY }
