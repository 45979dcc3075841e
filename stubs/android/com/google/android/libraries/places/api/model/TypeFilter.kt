// Stand-in for the Places SDK's TypeFilter (com.google.android.libraries.places): the served 6.x has
// none. The stand-in's autocomplete takes any typed address, so the filter is ignored.
package com.google.android.libraries.places.api.model

enum class TypeFilter { ADDRESS }
