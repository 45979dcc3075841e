/*
 * Stores the signed-in User as Gson JSON under one key of a private preferences file, and stores
 * QR code strings under keys built from that user's id. Every QR call first parses the session to
 * get the id, so a QR code saved or read with no session uses id 0.
 */
package com.renravia.platform.session_manager

import android.content.Context
import android.content.SharedPreferences
import com.renravia.domain.user.entity.User
import com.google.gson.Gson

class SessionManager(private val context: Context) {

    companion object {
        const val SESSION_KEY_PREFERENCES = "USER_SESSION_PREFERENCES"
        const val SESSION_KEY = "USER_SESSION"
        /**
         * For user id 42 this returns "USER_SESSION_42", so each user keeps a separate QR entry.
         */
        fun qrCodeKey(userId: Long): String {
            return "USER_SESSION_$userId"
        }
    }

    fun saveQrCode(qrCode: String) {
        try {
            val edit = getSessionPreferences().edit()
            val key = qrCodeKey(this.getUserId())
            edit.putString(key, qrCode)
            edit.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getQrCode(): String? {
        return try {
            val key = qrCodeKey(this.getUserId())
            getSessionPreferences().getString(key, null)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun createSession(session: User) {
        try {
            val edit = getSessionPreferences().edit()
            edit.putString(SESSION_KEY, Gson().toJson(session))
            edit.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSession(): User? {
        return try {
            val preferences = getSessionPreferences()
            // With no stored JSON Gson yields null. Malformed JSON throws, and the catch also
            // returns null.
            Gson().fromJson(preferences.getString(SESSION_KEY, null), User::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun sessionExists(): Boolean {
        // Only checks that the raw string is present, not that it parses into a User.
        return getSessionPreferences().getString(SESSION_KEY, null) != null
    }

    fun destroySession() {
        // Removes only the session JSON, so the per-user QR entries stay. commit writes before
        // returning, unlike the apply calls above.
        context.getSharedPreferences(SESSION_KEY_PREFERENCES, Context.MODE_PRIVATE)
            .edit()
            .remove(SESSION_KEY)
            .commit()
    }

    fun getUserId(): Long {
        val session = this.getSession()
        return session?.user?.id ?: 0L
    }

    private fun getSessionPreferences(): SharedPreferences {
        return context.getSharedPreferences(
            SESSION_KEY_PREFERENCES,
            Context.MODE_PRIVATE
        )
    }

}
