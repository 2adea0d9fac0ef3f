/*
 * Checks the change-password flow end to end. A fresh user submits the old password, the new one
 * and its confirmation, and the test waits for the activity to launch sign-in. It then confirms
 * that the stored token was cleared and that a direct auth_login to the server accepts the new
 * password.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import apptest.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import preferences.AppPreferences
import testsupport.awaitUntil
import testsupport.signInNewUser
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class ChangePasswordActivityTest {

    /** The server takes the new password; the app signs out to sign-in. */
    @Test
    fun changePasswordSignsOutToSignIn() {
        signInNewUser()
        val pref = AppPreferences.getInstance(RuntimeEnvironment.getApplication())
        // The account's e-mail is kept so the final direct login can try the new password.
        val email = pref.getString("user_email", "")
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        activity.binding.etOldPassword.setText("password1")
        activity.binding.etNewPassword.setText("password2")
        activity.binding.etConfirmPassword.setText("password2")
        activity.binding.btnChangePassword.performClick()
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is captured inside the wait
        // and not read again afterwards.
        awaitUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(SignInActivity::class.java.name, started!!.component!!.className)
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast())
        assertEquals("", pref.getString("auth_token", ""))
        val login = stubCall("auth_login", null, "email" to email, "password" to "password2")
        assertTrue(login.get("success").asBoolean)
    }
}
