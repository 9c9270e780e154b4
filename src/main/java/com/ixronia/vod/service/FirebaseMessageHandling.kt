/*
 * Turns incoming push messages into a broadcast with the action "broadcast_action", carrying the
 * title, the body and, when present, the content id and type. Messages without a notification part
 * are dropped. Refreshed tokens are sent to the user repository.
 */
package com.ixronia.vod.service

import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixronia.vod.data.helpers.UserRepository
import com.ixronia.vod.data.helpers.EmptyResultCallback

class FirebaseMessageHandling : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a notification payload.
        if (remoteMessage.notification == null) return

        val title = remoteMessage.notification?.title
        val body = remoteMessage.notification?.body
        val contentId = remoteMessage.data["content_id"]
        val contentType = remoteMessage.data["content_type"]

        val intent = Intent()
        intent.action = "broadcast_action"

        intent.putExtra("notification_title", title)
        intent.putExtra("notification_body", body)

        // Content extras are added only in pairs, so a receiver gets both content_id and
        // content_type or neither.
        if (contentId != null && contentType != null) {
            intent.putExtra("content_id", contentId)
            intent.putExtra("content_type", contentType)
        }

        sendBroadcast(intent)
    }


    override fun onNewToken(refreshedToken: String) {
        Log.v("refreshedToken", refreshedToken)
        // The send result goes to an EmptyResultCallback.
        UserRepository.getInstance().sendDeviceToken(EmptyResultCallback(),refreshedToken)
    }
}
