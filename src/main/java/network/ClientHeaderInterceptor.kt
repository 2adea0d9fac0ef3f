/*
 * Adds an Accept header asking for JSON; header() replaces any value already set.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response

/** Asks every call for a JSON reply. */
class ClientHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
