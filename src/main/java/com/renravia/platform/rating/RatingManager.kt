/*
 * Keeps two values in a private SharedPreferences file: a counter that setRating raises by one or
 * resets to zero, and a flag that setRatingRated can only turn on. The readers return 0 and false
 * when nothing is stored.
 */
package com.renravia.platform.rating

import android.content.Context
import android.content.SharedPreferences

class RatingManager(private val context: Context) {

    companion object {
        const val RATING_KEY_PREFERENCES = "RATING_KEY_PREFERENCES"
        const val RATING_KEY = "RATING_KEY"
        const val RATING_RATED_KEY = "RATING_RATED_KEY"
    }

    fun setRating(reset: Boolean) {
        try {
            val edit = getRatingPreferences().edit()
            val currentValue = getCurrentRating()
            // The stored value is read before the new one is written, so with 2 stored a non-reset
            // call writes 3. apply saves in the background.
            val newValue = if (reset) 0 else currentValue + 1
            edit.putInt(RATING_KEY, newValue)
            edit.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setRatingRated() {
        try {
            val edit = getRatingPreferences().edit()
            edit.putBoolean(RATING_RATED_KEY, true)
            edit.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getCurrentRating(): Int {
        return getRatingPreferences().getInt(RATING_KEY, 0)
    }

    fun getRatingRated(): Boolean {
        return getRatingPreferences().getBoolean(RATING_RATED_KEY, false)
    }

    private fun getRatingPreferences(): SharedPreferences {
        return context.getSharedPreferences(RATING_KEY_PREFERENCES, Context.MODE_PRIVATE)
    }

}
