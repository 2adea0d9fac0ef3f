/*
 * Walks a new account through the whole flow on the stub server: sign-up, a country dialog, a
 * language dialog, e-mail verification, and sign-in. Each screen is built from the intent the
 * previous one started, so extras such as extra_email travel as they do in the app.
 * System.nanoTime makes the e-mail unique to this run. The end state is checked in AppPreferences:
 * a non-empty auth token, the e-mail, and the email_verified flag.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.SignUpViewModel
import apptest.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferences
import testsupport.awaitUntil
import testsupport.setOnline

@RunWith(AppTestRunner::class)
class SignUpActivityTest {

    /** Sign-up picks a country and a language, the mailed code verifies the e-mail, and sign-in opens the main screen. */
    @Test
    fun signUpVerifyThenSignInReachesMain() {
        setOnline()
        val email = "signup.${System.nanoTime()}@test.example"
        val signUp = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val vm = ViewModelProvider(signUp)[SignUpViewModel::class.java]
        // The country list loads asynchronously, and the test waits for it before submitting
        // because the country dialog follows the click.
        awaitUntil { vm.countriesLive.value != null }
        signUp.binding.etName.setText("Nila Test")
        signUp.binding.etEmail.setText(email)
        signUp.binding.etPassword.setText("secret123")
        signUp.binding.etConfirmPassword.setText("secret123")
        signUp.binding.btnSignup.performClick()

        // A dialog button hands its click to the main looper.
        val countryDialog = ShadowDialog.getLatestDialog() as AlertDialog
        countryDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val languageDialog = ShadowDialog.getLatestDialog() as AlertDialog
        // This proves the first dialog's positive button led on to a second dialog rather than
        // leaving the first one showing.
        assertNotSame(countryDialog, languageDialog)
        languageDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is captured into started
        // inside the wait. A second call would return null.
        awaitUntil { shadowOf(signUp).nextStartedActivity?.also { started = it } != null }
        assertEquals(EmailVerificationActivity::class.java.name, started!!.component!!.className)
        assertEquals(email, started!!.getStringExtra("extra_email"))

        val verify = Robolectric.buildActivity(EmailVerificationActivity::class.java, started).setup().get()
        // lastOtp returns the code the stub server issued for this e-mail.
        verify.binding.pvOtp.setValue(AppTestRunner.SERVER.lastOtp(email))
        verify.binding.btnSubmitOtp.performClick()
        awaitUntil { shadowOf(verify).nextStartedActivity?.also { started = it } != null }
        assertEquals(SignInActivity::class.java.name, started!!.component!!.className)

        val signIn = Robolectric.buildActivity(SignInActivity::class.java, started).setup().get()
        signIn.binding.etEmail.setText(email)
        signIn.binding.etPassword.setText("secret123")
        signIn.binding.btnSignIn.performClick()
        awaitUntil { shadowOf(signIn).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainActivity::class.java.name, started!!.component!!.className)
        val pref = AppPreferences.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(pref.getString("auth_token", "").isNotEmpty())
        assertEquals(email, pref.getString("user_email", ""))
        // The flag is read from the underlying preferences with false as the default, so a missing
        // key fails the test.
        assertTrue(pref.prefs.getBoolean("email_verified", false))
    }
}
