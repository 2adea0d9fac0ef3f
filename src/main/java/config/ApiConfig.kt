/*
 * Read on every access, so it follows any change to the server property.
 */
package config

/** The server's root, as AppConstants.BASE_URL. */
object ApiConfig {
    val BASE_URL: String get() = AppConstants.BASE_URL
}
