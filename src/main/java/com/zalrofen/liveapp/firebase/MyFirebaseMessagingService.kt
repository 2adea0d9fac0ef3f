/*
 * Receives Firebase push messages, turns them into system notifications or in-app broadcasts, and
 * passes refreshed tokens to SessionHelper. onMessageReceived handles a message's notification
 * block and its data payload separately, so a message carrying both may post two notifications.
 * The data payload is rewrapped as JSON, and handleDataMessage routes it by AppVisibility: in the
 * background it becomes a notification, in the foreground a local "pushNotification" broadcast
 * plus a sound. Both notification builders share the same channel setup and a counter-based id.
 * The big-image variant first downloads the picture and falls back to big text.
 */
package com.zalrofen.liveapp.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import util.AppVisibility
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.ui.activity.MainActivity

import channels.NotificationChannelHelper

import session.SessionHelper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.net.HttpURLConnection
import java.net.URL

import androidx.core.app.NotificationCompat

import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Incremented for each posted notification so it gets a new id instead of replacing the
     * previous one; being an instance field, it lasts only as long as this service instance.
     */
    private var notificationId = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        debugLog("Push received from ${remoteMessage.from.orEmpty()}")

        val dataMap = remoteMessage.data
        val notif = remoteMessage.notification

        // If there's a notification block (title/body/imageUrl), show it
        notif?.let {
            val title = it.title
            val body = it.body
            val imageUrl = it.imageUrl?.toString()
            val action = dataMap["action"]
            debugLog("Notification payload received. Action: ${action.orEmpty()}")
            // A missing URL, an empty one or the literal text "null" counts as no image and takes
            // the plain notification.
            if (!imageUrl.isNullOrEmpty() && imageUrl != "null") {
                showNotificationMessageWithBigImage(title, body, imageUrl)
            } else {
                showNotificationMessage(title, body)
            }
        }

        // Then handle the data payload
        if (dataMap.isNotEmpty()) {
            debugLog("Data payload received with ${dataMap.size} keys")
            try {
                // Wrap the data map as {"data": {...}} for handleDataMessage
                val json = JSONObject()
                val data = JSONObject()
                // Values of RemoteMessage.data are strings, so every entry goes into the JSON
                // object as a string.
                for ((k, v) in dataMap) {
                    data.put(k, v)
                }
                json.put("data", data)
                handleDataMessage(json)
            } catch (e: Exception) {
                debugLog("Exception handling data: ${e.message.orEmpty()}")
            }
        }
    }

    /**
     * Hands each refreshed registration token to SessionHelper.saveToken, with this service as the
     * context.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        SessionHelper.saveToken(this, token)
    }

    private fun handleDataMessage(json: JSONObject) {
        debugLog("Handling data message")
        try {
            // A missing or non-object "data" entry ends handling silently; optString turns absent
            // keys into empty strings, so title, message and image are never null.
            val data = json.optJSONObject("data") ?: return
            val title = data.optString("title")
            val message = data.optString("message")
            val imageUrl = data.optString("image")

            val appContext = applicationContext
            // In the background the message becomes a system notification. Otherwise it goes to
            // local receivers and only plays a sound.
            if (AppVisibility.isInBackground(appContext)) {
                if (imageUrl.isNullOrBlank() || imageUrl == "null") {
                    showNotificationMessage(title, message)
                } else {
                    showNotificationMessageWithBigImage(title, message, imageUrl)
                }
                return
            } else {
                // Otherwise hand the message over via local broadcast
                val intent = Intent("pushNotification").apply { putExtra("message", message) }
                // Only receivers registered in this process with LocalBroadcastManager for the
                // "pushNotification" action get the message text.
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

                // Play the notification sound unless it is already playing
                try {
                    // getRingtone may return null, which the check below covers; exceptions here
                    // are swallowed so they never reach the outer catch.
                    RingtoneManager.getRingtone(applicationContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).let { ringtone ->
                        if (ringtone != null && !ringtone.isPlaying) {
                            ringtone.play()
                        }
                    }
                } catch (ignored: Exception) {}
            }
        } catch (e: Exception) {
            debugLog("Exception in handleDataMessage: ${e.message.orEmpty()}")
        }
    }

    /**
     * The post-increment returns the current value and then advances it: the first call gives 0,
     * the next 1, and so on.
     */
    private fun incrementNotificationId(): Int {
        return notificationId++
    }

    private fun showNotificationMessage(title: String?, message: String?) {
        val pushNotification = Intent(applicationContext, MainActivity::class.java)
        pushNotification.putExtra("message", message)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Notification channels exist only from Android O; the channel is built and registered on
        // every call, before the builder posts to a channel by id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannelHelper.createChannel()
            NotificationChannelHelper.enableLights(channel)
            NotificationChannelHelper.setLightColor(channel)
            NotificationChannelHelper.enableVibration(channel)
            NotificationChannelHelper.setVibrationPattern(channel)
            notificationManager?.createNotificationChannel(channel)
        }

        val resultPendingIntent = TaskStackBuilder.create(this).run {
            addParentStack(MainActivity::class.java)
            addNextIntent(pushNotification)
            // Every notification uses request code 0 with the same target, so FLAG_UPDATE_CURRENT
            // replaces the extras of the earlier pending intent with this message; FLAG_IMMUTABLE
            // keeps the intent from being changed by whoever fires it.
            getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val mBuilder = NotificationCompat.Builder(this, "my_channel_01").apply {
            setContentTitle(title)
            setSound(defaultUri)
            setContentText(message)
            setSmallIcon(R.drawable.app_icon)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setAutoCancel(true)
            setContentIntent(resultPendingIntent)
            setColor(resources.getColor(android.R.color.holo_blue_dark))
        }
        // Because of the safe call, when notificationManager is null nothing is posted and
        // incrementNotificationId is not called, so no id is used up.
        notificationManager?.notify(incrementNotificationId(), mBuilder.build())
    }

    /**
     * Works like showNotificationMessage but adds an expanded style; the image is downloaded on
     * the calling thread before the notification is built.
     */
    private fun showNotificationMessageWithBigImage(title: String?, message: String?, imageUrl: String?) {
        val pushNotification = Intent(applicationContext, MainActivity::class.java)
        pushNotification.putExtra("message", message)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        val defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannelHelper.createChannel()
            NotificationChannelHelper.enableLights(channel)
            NotificationChannelHelper.setLightColor(channel)
            NotificationChannelHelper.enableVibration(channel)
            NotificationChannelHelper.setVibrationPattern(channel)
            notificationManager?.createNotificationChannel(channel)
        }
        val resultPendingIntent = TaskStackBuilder.create(this).run {
            addParentStack(MainActivity::class.java)
            addNextIntent(pushNotification)
            getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val bitmap = getBitmapFromUrl(imageUrl)
        // With a decoded bitmap, the expanded view shows the picture with the message as summary;
        // a failed download falls back to showing the full message text.
        val style: NotificationCompat.Style = if (bitmap != null) {
            NotificationCompat.BigPictureStyle().run {
                bigPicture(bitmap)
                setSummaryText(message)
            }
        } else {
            NotificationCompat.BigTextStyle().run { bigText(message) }
        }
        val mBuilder = NotificationCompat.Builder(this, "my_channel_01").apply {
            setContentTitle(title)
            setSound(defaultUri)
            setStyle(style)
            setContentText(message)
            setSmallIcon(R.drawable.app_icon)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setAutoCancel(true)
            setContentIntent(resultPendingIntent)
            setColor(resources.getColor(android.R.color.holo_blue_dark, null))
        }
        notificationManager?.notify(incrementNotificationId(), mBuilder.build())
    }

    /**
     * Returns null for a missing, blank or "null" URL, for any non-200 response and for any
     * exception; the finally block closes every connection that was opened.
     */
    fun getBitmapFromUrl(imageUrl: String?): Bitmap? {
        if (imageUrl.isNullOrBlank() || imageUrl == "null") return null
        var conn: HttpURLConnection? = null
        return try {
            val url = URL(imageUrl)
            conn = url.openConnection() as HttpURLConnection
            conn.doInput = true
            // Both timeouts are in milliseconds, so connecting and each read may each wait up to
            // 15 seconds.
            conn.connectTimeout = 15000
            conn.readTimeout = 15000
            conn.connect()
            val code = conn.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                debugLog("Image fetch failed with HTTP $code")
                return null
            }
            // decodeStream returns null when the bytes are not an image, which callers treat like
            // a failed download; use closes the stream either way.
            conn.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            debugLog("Image fetch exception: ${e.message.orEmpty()}")
            null
        } finally {
            conn?.disconnect()
        }
    }

    companion object {
        private const val TAG = "MyFirebaseMessagingService"
    }

    // Logging is disabled
    private fun debugLog(message: String) {}
}
