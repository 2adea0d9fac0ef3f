/*
 * Tests the e-mail verification screen's countdown, resend and code check against the stub server,
 * whose lastOtp returns the code last mailed to an address. Each address contains System.nanoTime,
 * so registrations do not collide across runs. idleFor advances the main looper and moves the
 * screen's timer forward without real waiting. Resend stays hidden and disabled until the
 * countdown ends, and a successful resend hides it again and shows the timer.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import apptest.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.awaitUntil
import testsupport.stubCall
import java.time.Duration

@RunWith(AppTestRunner::class)
class EmailVerificationActivityTest {

    /** Resend is offered only once the 60 s timer has run out; it mails a new code and starts the timer again. */
    @Test
    fun resendAfterTheTimerMailsANewCode() {
        val email = "resend.${System.nanoTime()}@test.example"
        stubCall("auth_register", null, "name" to "Test User", "email" to email, "password" to "password1")
        val firstCode = AppTestRunner.SERVER.lastOtp(email)
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailVerificationActivity::class.java)
            .putExtra(EmailVerificationActivity.EXTRA_EMAIL, email)
        val activity = Robolectric.buildActivity(EmailVerificationActivity::class.java, intent).setup().get()
        val b = activity.binding
        // At 30 s the test is still inside the 60 s countdown, so Resend must be hidden and
        // disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(b.tvResend.isEnabled)
        assertEquals(View.GONE, b.tvResend.visibility)

        // 30 + 31 = 61 s passes the 60 s mark, so the countdown has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, b.tvResend.visibility)
        assertTrue(b.tvResend.isEnabled)
        b.tvResend.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "OTP sent" }
        // A code that differs from the one sent at registration proves that a new mail went out.
        assertNotEquals(firstCode, AppTestRunner.SERVER.lastOtp(email))
        // One more second lets the restarted countdown take effect before the visibilities are
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, b.tvResend.visibility)
        assertEquals(View.VISIBLE, b.tvTimer.visibility)
    }

    /** A resend that sends no code shows the server's message and offers Resend again. */
    @Test
    fun failedResendOffersResendAgain() {
        // This address is never registered, so the server refuses the resend and returns its
        // message.
        val email = "unknown.${System.nanoTime()}@test.example"
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailVerificationActivity::class.java)
            .putExtra(EmailVerificationActivity.EXTRA_EMAIL, email)
        val b = Robolectric.buildActivity(EmailVerificationActivity::class.java, intent).setup().get().binding
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        b.tvResend.performClick()
        // Resend is disabled right after the click, while the request runs, and is enabled again
        // once the failure comes back.
        assertFalse(b.tvResend.isEnabled)
        awaitUntil { ShadowToast.getTextOfLatestToast() == "No account with this e-mail" }
        assertTrue(b.tvResend.isEnabled)
    }

    /** A wrong code shows the server's message and clears the pin. */
    @Test
    fun wrongCodeShowsTheMessageAndClearsThePin() {
        val email = "wrong.${System.nanoTime()}@test.example"
        stubCall("auth_register", null, "name" to "Test User", "email" to email, "password" to "password1")
        // Picks a six-digit code that is certain to differ from the real one.
        val wrong = if (AppTestRunner.SERVER.lastOtp(email) == "000000") "111111" else "000000"
        val intent = Intent(RuntimeEnvironment.getApplication(), EmailVerificationActivity::class.java)
            .putExtra(EmailVerificationActivity.EXTRA_EMAIL, email)
        val activity = Robolectric.buildActivity(EmailVerificationActivity::class.java, intent).setup().get()
        activity.binding.pvOtp.setValue(wrong)
        activity.binding.btnSubmitOtp.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Invalid or expired OTP" }
        assertEquals("", activity.binding.pvOtp.value)
    }
}
