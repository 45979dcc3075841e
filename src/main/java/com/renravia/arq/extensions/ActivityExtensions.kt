/*
 * Opens a URL with an ACTION_VIEW intent, leaving the handling app to the system.
 */
package com.renravia.arq.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri

fun Activity.openBrowserUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
