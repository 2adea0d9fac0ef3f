/*
 * Applies the stored language to the whole process and to one context.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import preferences.AppPreferences

/** Applies the stored language (pref "language") to the process and to a context. */
object LocaleHelper {

    /** Sets the default locale to the stored language and returns a context configured for it. */
    @JvmStatic
    fun attach(context: Context): Context {
        val prefs = AppPreferences.getInstance(context)
        val language = prefs.getString("language", prefs.defaultLanguage)
        val locale = Locale(language)
        // Setting the default as well makes locale-aware formatting outside this context follow
        // the stored language.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // Callers must use the returned context; the one passed in keeps its old configuration.
        return context.createConfigurationContext(configuration)
    }
}
