/*
 * Attaches the stored auth token to outgoing requests.
 */
package network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import preferences.AppPreferences

/** Sends the stored auth token on every call, once there is one. */
class ContextInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read on every request, so a token saved at login or cleared later applies to the next
        // call without rebuilding the client.
        val token = AppPreferences.getInstance(context).getString("auth_token", "")
        val request = chain.request().newBuilder()
        if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
        return chain.proceed(request.build())
    }
}
