/*
 * Holds the Application and small session chores that write to AppPreferences.
 */
package session

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import preferences.AppPreferences

/** Session-wide chores: the push token, the chosen language and a fresh start at sign-in. */
object SessionHelper {

    /**
     * Set by initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
        private set

    val instance: SessionHelper get() = this

    @JvmStatic
    fun initialize(application: Application) {
        this.application = application
    }

    /**
     * Starts a new session after sign-in: removes the notifications shown for an earlier one.
     * The stored login and settings stay.
     */
    fun clearSession(context: Context) {
        NotificationManagerCompat.from(context).cancelAll()
    }

    /** Stores the push token that sign-in and sign-up send. */
    @JvmStatic
    fun saveToken(context: Context, token: String) {
        AppPreferences.getInstance(context).putString("fcm_token", token)
    }

    @JvmStatic
    fun saveLanguage(context: Context, language: String) {
        // LocaleHelper reads this key, so the new language applies to contexts attached
        // afterwards, not to screens already open.
        AppPreferences.getInstance(context).putString("language", language)
    }
}
