package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Applies the stored language (pref "language") to the process and to a context. */
object LocaleHelper {

    // The AppPreferences file and its default language. AppPreferences itself needs the
    // application context, which does not exist yet while the application attaches.
    private const val PREFS_FILE = "app_preferences"
    private const val DEFAULT_LANGUAGE = "en"

    /** Sets the default locale to the stored language and returns a context configured for it. */
    @JvmStatic
    fun attach(context: Context): Context {
        val language = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
            .getString("language", DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
