/*
 * Helpers the tests share for talking to the stub server and preparing app state. stubCall posts a
 * form straight to the server. newUser and signInNewUser build on it to create a verified account
 * and store its login in AppPreferences. awaitUntil pumps the main looper while replies arrive
 * from background threads, and setOnline makes the active network look connected. The user counter
 * and the OkHttp client live at file level, so every test in the process shares them.
 */
package testsupport

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import apptest.AppTestRunner
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import preferences.AppPreferences
import java.util.concurrent.atomic.AtomicInteger

/** Runs the main looper until [condition] holds: network replies arrive from OkHttp's threads. */
fun awaitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // Timed by the wall clock, not looper time, because OkHttp's threads run in real time. Each
    // pass runs the queued main-looper tasks first and then checks, so a condition that already
    // holds returns on the first pass.
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    // fail throws AssertionError, so a timeout ends the calling test.
    fail("condition not met in $timeoutMs ms")
}

/**
 * Together with nanoTime, keeps generated e-mails distinct across calls in one process.
 */
private val users = AtomicInteger()
/**
 * One client serves every setup call, so they share its connection pool.
 */
private val http = OkHttpClient()

/** A call straight to the stub server, outside the app, for setting up a test. */
fun stubCall(x: String, token: String? = null, vararg fields: Pair<String, String>): com.google.gson.JsonObject {
    val form = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
    // The action name goes in the x query parameter, for example x=auth_login, and api/?x= is
    // appended straight to the server's base URL. Fields are sent as a form body whatever the
    // action.
    val request = Request.Builder().url(AppTestRunner.SERVER.baseUrl() + "api/?x=$x").post(form)
    if (token != null) request.header("Authorization", "Bearer $token")
    http.newCall(request.build()).execute().use {
        // The whole body is read and parsed; asJsonObject throws IllegalStateException when the
        // reply is not a JSON object, and use closes the response either way.
        return JsonParser.parseString(it.body!!.string()).asJsonObject
    }
}

/** Registers and verifies a new user; returns its e-mail (password "password1"). */
fun newUser(): String {
    // For example user1.<nanoTime>@test.example; the counter alone could repeat across processes,
    // which nanoTime makes unlikely.
    val email = "user${users.incrementAndGet()}.${System.nanoTime()}@test.example"
    stubCall("auth_register", null, "name" to "Test User", "email" to email, "password" to "password1", "country_code" to "IN")
    // The code comes from the stub server's record for this e-mail, so registration must come
    // first. Neither reply is checked here.
    stubCall("auth_verify_email", null, "email" to email, "otp" to AppTestRunner.SERVER.lastOtp(email))
    return email
}

/** Signs a new user in as the app stores a login (the token and the user's name and e-mail); returns the token. */
fun signInNewUser(): String {
    val email = newUser()
    // The login goes through the server directly, not through the app's screens. The reply is read
    // as data.token with no checks.
    val data = stubCall("auth_login", null, "email" to email, "password" to "password1")
        .getAsJsonObject("data")
    val token = data.get("token").asString
    val pref = AppPreferences.getInstance(RuntimeEnvironment.getApplication())
    pref.putString("auth_token", token)
    pref.putString("user_email", email)
    pref.putString("user_name", "Test User")
    return token
}

/** Gives the active network INTERNET and VALIDATED, as a working connection has; Robolectric's lacks both. */
fun setOnline() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    // The capabilities are attached to whichever network is active at this moment.
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
}
