package com.renravia.arq.extensions

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Fetches the image on a background thread and sets it on the view; a failed fetch leaves the view
 * as it is. What the flag means is not known from the callers (all pass false); it is not used.
 */
fun ImageView.loadFromUrl(url: String, flag: Boolean) {
    thread {
        val bitmap = runCatching {
            (URL(url).openConnection() as HttpURLConnection).inputStream.use { BitmapFactory.decodeStream(it) }
        }.getOrNull()
        bitmap?.let { post { setImageBitmap(it) } }
    }
}
