/*
 * Opens web links from an activity, preferring a Custom Tab and falling back to a plain view
 * intent.
 */
package browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object LinkOpener {

    /**
     * Opens an http(s) link in a Custom Tab, or else in any app that views it. False when the link
     * is missing or not http(s), or nothing could open it.
     */
    @JvmStatic
    fun open(activity: Activity, url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val uri = Uri.parse(url.trim())
        if (uri.scheme != "http" && uri.scheme != "https") return false
        return try {
            CustomTabsIntent.Builder().build().launchUrl(activity, uri)
            true
        } catch (_: ActivityNotFoundException) {
            // Reached when no app can take the Custom Tab; any other app that views the URI then
            // gets a chance.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                true
            } catch (_: ActivityNotFoundException) {
                false
            }
        }
    }
}
