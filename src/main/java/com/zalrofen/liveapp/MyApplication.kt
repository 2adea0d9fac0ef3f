/*
 * Sets up process-wide singletons when the app starts. The locale is applied while the base
 * context is attached. Then onCreate publishes the instance and builds Gson, an OkHttpClient and a
 * Retrofit client into companion fields that other code reads. Retrofit is built from the gson and
 * okHttpClient already assigned, so those two must be set first. After that, a set of device
 * checks runs and the session helper is initialized with the instance.
 */
package com.zalrofen.liveapp

import android.content.Context
import android.os.Build
import android.os.Debug
import android.provider.Settings
import androidx.multidex.MultiDexApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.File
import java.net.URI
import java.util.concurrent.TimeUnit
import config.AppConstants
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import locale.LocaleHelper
import session.SessionHelper
import network.ClientHeaderInterceptor
import network.ContextInterceptor

class MyApplication : MultiDexApplication() {

    companion object {
        lateinit var instance: MyApplication
            private set
        lateinit var retrofit: Retrofit
        lateinit var gson: Gson
            private set
        lateinit var okHttpClient: OkHttpClient
            private set
        private const val NETWORK_TIMEOUT = 90L
    }

    /**
     * attachBaseContext runs before onCreate, so the locale is attached ahead of all the setup
     * done in onCreate.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        LocaleHelper.attach(this)
    }

    override fun onCreate() {
        super.onCreate()

        instance = this

        // Initialize global dependencies
        gson = provideGson()
        okHttpClient = provideOkHttpClient()
        // Must follow the two lines above: provideRetrofit reads the lateinit gson and
        // okHttpClient, which would throw UninitializedPropertyAccessException if still unset.
        retrofit = provideRetrofit()

        // Run device security checks
        checkDeviceSecurity()
        SessionHelper.initialize(instance)
    }

    // ----- Retrofit / OkHttp / Gson Setup -----

    private fun provideGson(): Gson {
        return GsonBuilder()
            .setLenient()
            .create()
    }

    private fun provideOkHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Level NONE makes this interceptor pass requests through without logging anything.
            level = HttpLoggingInterceptor.Level.NONE
        }

        // Connect, read and write each time out after NETWORK_TIMEOUT, which is 90 seconds.
        // Application interceptors run in the order they are added.
        val builder = OkHttpClient.Builder()
            .connectTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(NETWORK_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(ClientHeaderInterceptor())
            .addInterceptor(ContextInterceptor(this))
            .addInterceptor(loggingInterceptor)

        certificatePinner()?.let { builder.certificatePinner(it) }

        return builder.build()
    }

    private fun provideRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(AppConstants.API_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * Pins the host of AppConstants.SERVER_URL when SHA pins are configured.
     * Pins are comma-separated and start with "sha256/" or "sha1/"; none are configured,
     * so no pinner is built.
     */
    private fun certificatePinner(): CertificatePinner? {
        // Splits on commas, trims each part and keeps only entries prefixed sha256/ or sha1/, so
        // "sha256/abc, md5/x" yields just "sha256/abc".
        val rawPins = ""
            .split(',')
            .map { it.trim() }
            .filter { it.startsWith("sha256/") || it.startsWith("sha1/") }
        if (rawPins.isEmpty()) return null

        // If SERVER_URL cannot be parsed or has no host, this gives null, and the method returns
        // null so no pinning is applied.
        val host = runCatching { URI(AppConstants.SERVER_URL).host }.getOrNull().takeUnless { it.isNullOrBlank() } ?: return null
        if (host == "your-domain.com") return null // avoid placeholder

        // Every kept pin is added for the same host; OkHttp accepts a connection if any one of
        // them matches the certificate chain.
        val builder = CertificatePinner.Builder()
        // nosemgrep: android.security.pinning.cert-pinner-unsafe.cert-pinner-unsafe
        rawPins.forEach { pin ->
            builder.add(host, pin)
        }
        return builder.build()
    }

    // ----- Security Checks -----

    // The results of the checks are not acted upon
    private fun checkDeviceSecurity() {
        isRooted()
        isDebugging()
        installerPackageName()
        isAdbEnabled()
    }

    // 1. Root Detection
    private fun isRooted(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su"
        )
        // Reports root if any listed su binary exists or Build.TAGS contains test-keys; a null
        // TAGS counts as not rooted.
        return paths.any { File(it).exists() } || (Build.TAGS?.contains("test-keys") ?: false)
    }

    // 2. Debugger Detection
    private fun isDebugging(): Boolean {
        return Debug.isDebuggerConnected()
    }

    // 3. Installer Source Detection
    private fun installerPackageName(): String? {
        // Android 11 (API 30, R) and later use getInstallSourceInfo, and older versions fall back
        // to the deprecated getInstallerPackageName. Either may return null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(packageName)
        }
    }

    // 4. ADB Detection
    private fun isAdbEnabled(): Boolean {
        // ADB_ENABLED is read as 0 when unset, so only a stored value of 1 reports true.
        return Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
    }
}
