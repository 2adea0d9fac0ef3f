package com.zalrofen.liveapp.firebase

import android.app.ActivityManager
import android.app.NotificationManager
import android.os.Bundle
import android.os.Looper
import android.os.Process
import android.view.View
import apptest.AppTestRunner
import com.google.firebase.messaging.RemoteMessage
import com.zalrofen.liveapp.ui.activity.MainActivity
import com.zalrofen.liveapp.ui.activity.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.awaitUntil
import testsupport.newUser
import testsupport.setOnline
import testsupport.signInNewUser

@RunWith(AppTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun service() = Robolectric.setupService(MyFirebaseMessagingService::class.java)

    private fun dataMessage(title: String, message: String) =
        RemoteMessage(Bundle().apply { putString("title", title); putString("message", message) })

    /** Marks this app's process as foreground or not, as ActivityManager reports it. */
    private fun appInForeground(foreground: Boolean) {
        val process = ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)
        process.importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
    }

    @Test
    fun aDataMessageInTheForegroundRaisesMainsBadge() {
        signInNewUser()
        appInForeground(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        service().onMessageReceived(dataMessage("Draw", "Evening draw is live"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, main.binding.tvBadge.visibility)
        assertEquals("1", main.binding.tvBadge.text.toString())
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)!!).allNotifications.isEmpty())
    }

    @Test
    fun aDataMessageInTheBackgroundPostsANotification() {
        appInForeground(false)
        service().onMessageReceived(dataMessage("Draw", "Evening draw is live"))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("my_channel_01", posted.channelId)
        assertEquals("Draw", shadowOf(posted).contentTitle)
        assertEquals("Evening draw is live", shadowOf(posted).contentText)
        assertTrue(manager.getNotificationChannel("my_channel_01") != null)
    }

    @Test
    fun aNewTokenIsSentAtTheNextLogin() {
        val email = newUser()
        setOnline()
        service().onNewToken("token-from-fcm")
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        signIn.binding.etEmail.setText(email)
        signIn.binding.etPassword.setText("password1")
        signIn.binding.btnSignIn.performClick()
        awaitUntil { shadowOf(signIn).peekNextStartedActivity() != null }
        assertEquals("token-from-fcm", serverUser(email, "fcmToken"))
    }

    /** A field of the stub server's stored user. */
    private fun serverUser(email: String, field: String): Any? {
        val store = AppTestRunner.SERVER.javaClass.getDeclaredField("store").apply { isAccessible = true }
            .get(AppTestRunner.SERVER)
        val users = store.javaClass.getDeclaredField("usersByEmail").apply { isAccessible = true }.get(store) as Map<*, *>
        val user = users[email.lowercase()]!!
        return user.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(user)
    }
}
