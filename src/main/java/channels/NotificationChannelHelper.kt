/*
 * Builds the push notifications' channel and sets its light and vibration options, one call each.
 */
package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/** The push notifications' channel "my_channel_01" and its light and vibration settings. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannelHelper {

    const val CHANNEL_ID = "my_channel_01"
    private const val CHANNEL_NAME = "Notifications"

    /**
     * Apply the setters before the channel is registered with NotificationManager; the system
     * ignores later light and vibration changes to an existing channel.
     */
    @JvmStatic
    fun createChannel(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)

    @JvmStatic
    fun enableLights(channel: NotificationChannel) = channel.enableLights(true)

    @JvmStatic
    fun setLightColor(channel: NotificationChannel) {
        channel.lightColor = Color.BLUE
    }

    @JvmStatic
    fun enableVibration(channel: NotificationChannel) = channel.enableVibration(true)

    @JvmStatic
    fun setVibrationPattern(channel: NotificationChannel) {
        // In milliseconds: start at once, vibrate 250, pause 250, vibrate 250.
        channel.vibrationPattern = longArrayOf(0, 250, 250, 250)
    }
}
