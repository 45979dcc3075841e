/*
 * Posts a local notification that opens ContainerActivity in the logged flow, with a back stack
 * built from SplashActivity's declared parents. Each sendNotification call first makes sure the
 * channel exists, then wraps the target intent in an immutable PendingIntent, builds the
 * notification on the same channel and posts it with a fixed id.
 */
package com.renravia.platform.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.renravia.R
import com.renravia.domain.constants.StartNavigationFlow
import com.renravia.presentation.ContainerActivity
import com.renravia.presentation.SplashActivity

/**
 * The same id must be used for the channel and the builder, or on Android O and later the
 * notification will not be shown.
 */
private const val CHANNEL_ID = "channel_abm_app"

class NotificationHandler(private val context: Context) {
    fun sendNotification(title: String, message: String) {
        // Runs on every send: registering an existing channel id again does not reset its
        // importance or other settings the user changed.
        createNotificationChannel()

        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra(StartNavigationFlow.DESTINATION_TAG, StartNavigationFlow.LOGGED_FLOW)
        val pendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
            // Puts the parent chain declared for SplashActivity ahead of the target intent, so
            // Back from the opened screen follows that chain.
            addParentStack(SplashActivity::class.java)
            addNextIntent(intent)

            // FLAG_IMMUTABLE is required for apps targeting Android 12 and later; request code 0
            // means every call asks for the same PendingIntent slot.
            getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
        }

        val builder = NotificationCompat.Builder(context,CHANNEL_ID)

        builder.apply {
            setSmallIcon(R.drawable.app_logo)
            setContentTitle(title)
            setContentText(message)
            setContentIntent(pendingIntent)
            setShowWhen(true)
            setDefaults(NotificationCompat.DEFAULT_ALL)
            setCategory(NotificationCompat.CATEGORY_EVENT)
            // Tapping the notification also dismisses it.
            setAutoCancel(true)
        }
        val notification = builder.build()

        with(NotificationManagerCompat.from(context)) {
            // Id 0 is reused, so a new message replaces the one already shown instead of adding
            // another.
            notify(0,notification)
        }
    }

    private fun createNotificationChannel() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val name = context.getString(R.string.app_name)
            // High importance lets notifications on this channel show as heads-up.
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                enableLights(true)
                enableVibration(true)
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
