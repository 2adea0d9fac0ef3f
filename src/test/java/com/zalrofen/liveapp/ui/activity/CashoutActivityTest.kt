/*
 * Drives the cash-out screen against the stub server as a seeded user who holds winnings. It signs
 * in through stubCall, stores the token where the activity reads it, and waits for the payout form
 * to load. It then tries three amounts in turn: one over the maximum, one over the balance and one
 * that fits. The winnings read from get_wallet before and after each try show whether money was
 * held. The closing cancel_cashout returns the amount, so later tests in the run see the seed
 * balance.
 */
package com.zalrofen.liveapp.ui.activity

import com.google.android.material.textfield.TextInputLayout
import apptest.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import preferences.AppPreferences
import testsupport.awaitUntil
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class CashoutActivityTest {

    /** Ravi (seed) holds 200 in winnings; UPI takes 100 to 25000, the app's limit is 50000. */
    @Test
    fun cashoutWithinLimitsHoldsTheAmountAndOverBalanceOrMaxIsRefused() {
        val token = stubCall("auth_login", null, "email" to "ravi@example.com", "password" to "secret123")
            .getAsJsonObject("data").get("token").asString
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("auth_token", token)
        // Queries the server on every call, so each assert compares the live balance.
        fun winnings() = stubCall("get_wallet", token).getAsJsonObject("data").get("winnings").asDouble
        val before = winnings()

        val activity = Robolectric.buildActivity(CashoutActivity::class.java).setup().get()
        val b = activity.binding
        // The payout method's single input field, the enabled button and the filled max label
        // together show that the method and its limits have arrived before any click.
        awaitUntil { b.layoutDynamicFields.childCount == 1 && b.btnWithdraw.isEnabled && b.tvMaxLimit.text.isNotEmpty() }
        (b.layoutDynamicFields.getChildAt(0) as TextInputLayout).editText!!.setText("ravi@upi")

        b.etAmount.setText("60000")
        b.btnWithdraw.performClick()
        assertEquals("Maximum amount is 50000", b.layoutAmount.error.toString())

        // Winnings plus 100 is always above what is held, so this request must be refused and
        // leave the balance unchanged.
        b.etAmount.setText((before + 100).toInt().toString())
        b.btnWithdraw.performClick()
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Insufficient winnings balance" }
        assertEquals(before, winnings(), 0.0)

        b.etAmount.setText("100")
        b.btnWithdraw.performClick()
        awaitUntil { activity.isFinishing }
        assertEquals("Cash-out request submitted", ShadowToast.getTextOfLatestToast())
        assertEquals(before - 100, winnings(), 0.0)

        // Gives Ravi's winnings back for the other tests of the run.
        val id = stubCall("get_cashout_history", token).getAsJsonObject("data").getAsJsonArray("items")[0]
            .asJsonObject.get("id").asString
        stubCall("cancel_cashout", token, "cashout_id" to id)
    }
}
