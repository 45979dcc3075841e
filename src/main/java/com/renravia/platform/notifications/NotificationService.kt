/*
 * Receives Firebase Cloud Messaging messages and hands the title and body of each notification
 * payload to the injected NotificationHandler; messages without a notification part are ignored.
 */
package com.renravia.platform.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationService : FirebaseMessagingService(), KoinComponent {
    /**
     * Resolved from Koin on first use.
     */
    private val notificationHandler: NotificationHandler by inject()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        val notification = message.notification
        if(notification != null) {
            // Missing title or body becomes an empty string.
            val title = notification.title ?: ""
            val body = notification.body ?: ""

            notificationHandler.sendNotification(title, body)
        }
    }
}
