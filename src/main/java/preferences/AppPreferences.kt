/*
 * Wraps the app's SharedPreferences file with typed reads and writes; every write uses apply, so
 * it takes effect in memory at once and reaches disk in the background. getInstance builds a new
 * wrapper on each call, but all wrappers use the same file, so their values are shared.
 */
package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings and session (auth token, user, country, language, theme) in one
 * SharedPreferences file.
 */
class AppPreferences private constructor(context: Context) {

    /** The application's context, or the given one while the application is still attaching. */
    val prefs: SharedPreferences =
        (context.applicationContext ?: context).getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    val sharedPrefs: SharedPreferences get() = prefs
    val sharedPreferences: SharedPreferences get() = prefs

    /** The language used until the user picks one. */
    val defaultLanguage: String get() = "en"

    /**
     * Falls back to default also when the stored entry is null.
     */
    fun getString(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    fun saveInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun setBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * Removes everything, including the auth token, language and country.
     */
    fun clear() = prefs.edit().clear().apply()

    /**
     * Writes all five country values in one edit, so readers never see only part of them.
     */
    fun saveCountryInfo(
        countryCode: String,
        currencyCode: String,
        currencySymbol: String,
        countryChangeCount: Int,
        exchangeRate: Double
    ) = prefs.edit()
        .putString("country_code", countryCode)
        .putString("currency_code", currencyCode)
        .putString("currency_symbol", currencySymbol)
        .putInt("country_change_count", countryChangeCount)
        .putString("exchange_rate", exchangeRate.toString())
        .apply()

    companion object {
        private const val FILE_NAME = "app_preferences"

        @JvmStatic
        fun getInstance(context: Context) = AppPreferences(context)

        @JvmStatic
        fun from(context: Context) = getInstance(context)
    }
}
