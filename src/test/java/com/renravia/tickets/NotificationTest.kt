/*
 * Robolectric tests of incoming push messages. receive first checks that the manifest routes the
 * package's MESSAGING_EVENT action to NotificationService alone. It then creates that service
 * directly and calls onMessageReceived with a RemoteMessage built from string pairs. A message
 * carrying a title and body must post one notification on channel_abm_app, and tapping it must
 * open ContainerActivity on the logged flow. A message with data keys only must post none.
 */
package com.renravia.tickets

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.renravia.AppTest
import com.renravia.domain.constants.StartNavigationFlow
import com.renravia.platform.notifications.NotificationService
import com.renravia.presentation.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTest : AppTest() {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val notificationManager
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Hands a message to the app's MESSAGING_EVENT service as Firebase does: a RemoteMessage over the received Bundle. */
    private fun receive(vararg entries: Pair<String, String>) {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the query to the app's own services; single() below fails if none, or
        // more than one, declares the action.
        val found = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(NotificationService::class.java.name, found.single().serviceInfo.name)
        // The service is created directly and called on the test thread, so the notification has
        // been posted when receive returns.
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { entries.forEach { putString(it.first, it.second) } }))
    }

    @Test
    fun notificationMessageIsShownAndOpensTheApp() {
        // RemoteMessage reads a notification's title and body from the gcm.n. keys; the same
        // strings must come back in the posted notification.
        receive("gcm.n.e" to "1", "gcm.n.title" to "Linha L100", "gcm.n.body" to "O ônibus está chegando", "from" to "empresa")

        val notification = shadowOf(notificationManager).allNotifications.single()
        assertEquals("Linha L100", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("O ônibus está chegando", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("channel_abm_app", notification.channelId)
        // The channel must also be registered with the manager, because from Android 8 a
        // notification on an unknown channel is not shown.
        assertTrue(notificationManager.getNotificationChannel("channel_abm_app") != null)
        // The PendingIntent's shadow keeps the intents it wraps; the last one is the activity that
        // a tap would start.
        val opened = shadowOf(notification.contentIntent).savedIntents.last()
        assertEquals(ContainerActivity::class.java.name, opened.component?.className)
        assertEquals(StartNavigationFlow.LOGGED_FLOW, opened.getStringExtra(StartNavigationFlow.DESTINATION_TAG))
    }

    @Test
    fun dataOnlyMessagePostsNothing() {
        // With no gcm.n. keys, the RemoteMessage has no notification part to show.
        receive("linha" to "L100", "from" to "empresa")

        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }
}
