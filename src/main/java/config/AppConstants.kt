/*
 * Holds the server address and the app-wide settings that start-up fills in.
 */
package config

/**
 * The server's addresses, and the settings that get_app_config fills at start.
 */
object AppConstants {
    /** The system property "liveapp.server.url" points the app at another server. */
    val SERVER_URL: String get() = System.getProperty("liveapp.server.url") ?: "https://your-domain.com/"
    val BASE_URL: String get() = SERVER_URL
    /**
     * Appends to SERVER_URL, so the server value must end with a slash.
     */
    val API_BASE_URL: String get() = SERVER_URL + "api/"
    const val RAZORPAY_KEY_ID = ""

    /**
     * These stay empty or zero until start-up settings arrive; the upper-case getters below read
     * their current values.
     */
    var appName = ""
    var maintenanceMessage = ""
    var whatsappNumber = ""
    var supportEmail = ""
    var shareMessage = ""
    var playStoreUrl = ""
    var referTitle = ""
    var referSubtitle = ""
    var referMessage = ""
    var referBonus = 0
    var bonusPercent = 0

    val APP_NAME: String get() = appName
    val SUPPORT_PHONE: String get() = whatsappNumber
    val SUPPORT_EMAIL: String get() = supportEmail
}
