/*
 * Covers the two ways sign-in stops short of the main screen. In the first, the server rejects the
 * credentials. In the second, the form refuses an empty e-mail. Only the first test goes online
 * and waits, because its toast carries the server's reply message word for word.
 */
package com.zalrofen.liveapp.ui.activity

import androidx.lifecycle.ViewModelProvider
import app.viewmodel.LoginViewModel
import apptest.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.awaitUntil
import testsupport.setOnline

@RunWith(AppTestRunner::class)
class SignInActivityTest {

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        setOnline()
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        activity.binding.etEmail.setText("asha@example.com")
        activity.binding.etPassword.setText("wrongpass1")
        activity.binding.btnSignIn.performClick()
        // The request runs after the click returns, and the toast appears only once the server's
        // reply is handled.
        awaitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid e-mail or password", ShadowToast.getTextOfLatestToast())
        // A failed sign-in starts no screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyEmailIsRefusedBeforeAnyCall() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        activity.binding.etPassword.setText("secret123")
        activity.binding.btnSignIn.performClick()
        // Validation answers within the click, so the toast is already there without waiting.
        assertEquals("Enter your email", ShadowToast.getTextOfLatestToast())
        // launchRequest sets the loading flag first, so no request leaves it unset.
        assertNull(ViewModelProvider(activity)[LoginViewModel::class.java].loadingLive.value)
    }
}
