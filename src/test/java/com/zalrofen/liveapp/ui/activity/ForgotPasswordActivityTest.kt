/*
 * Walks the whole reset path across three screens. The forgot screen requests a code and launches
 * the reset screen with the e-mail. The reset screen is built from that same intent and submits
 * the mailed code with a new password. Sign-in then succeeds with that password and opens the main
 * screen. Each hand-off is awaited by polling nextStartedActivity, and the captured intent starts
 * the next screen, so its extras are the ones the app really passed.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import apptest.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.awaitUntil
import testsupport.setOnline
import testsupport.newUser

@RunWith(AppTestRunner::class)
class ForgotPasswordActivityTest {

    /** The reset code goes to the e-mail, the reset screen sets a new password with it, and that password signs in. */
    @Test
    fun forgotThenResetThenSignInWithTheNewPassword() {
        setOnline()
        val email = newUser()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        forgot.binding.etEmail.setText(email)
        forgot.binding.btnGenerateOtp.performClick()
        var started: Intent? = null
        awaitUntil { shadowOf(forgot).nextStartedActivity?.also { started = it } != null }
        assertEquals(ResetPasswordActivity::class.java.name, started!!.component!!.className)
        assertEquals(email, started!!.getStringExtra("extra_email"))

        val reset = Robolectric.buildActivity(ResetPasswordActivity::class.java, started).setup().get()
        // lastOtp reads the code that the stub server mailed after the forgot request.
        reset.binding.pvOtp.setValue(AppTestRunner.SERVER.lastOtp(email))
        reset.binding.etPassword.setText("brandnew99")
        reset.binding.etConfirmPassword.setText("brandnew99")
        reset.binding.btnSubmit.performClick()
        awaitUntil { shadowOf(reset).nextStartedActivity?.also { started = it } != null }
        assertEquals(SignInActivity::class.java.name, started!!.component!!.className)
        assertEquals("Password updated successfully", ShadowToast.getTextOfLatestToast())

        // Starting sign-in from the reset screen's intent keeps whatever extras that screen
        // passed.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, started).setup().get()
        signIn.binding.etEmail.setText(email)
        signIn.binding.etPassword.setText("brandnew99")
        signIn.binding.btnSignIn.performClick()
        awaitUntil { shadowOf(signIn).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
    }
}
