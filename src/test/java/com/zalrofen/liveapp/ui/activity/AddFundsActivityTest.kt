/*
 * Robolectric tests of AddFundsActivity run against the stub server. Each test signs in a fresh
 * user, opens the activity and waits until the three gateway chips have loaded. It then drives the
 * amount field and the Deposit button. Results are read back through stubCall with the same token,
 * so each test sees only its own user's balance and requests. The Razorpay test needs Checkout to
 * fail a payment unless payNextPayment was queued first, and the hosted test reads the URL from
 * the VIEW intent that was started.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import apptest.AppTestRunner
import com.google.android.material.chip.Chip
import com.razorpay.Checkout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.awaitUntil
import testsupport.signInNewUser
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class AddFundsActivityTest {

    /**
     * Reads data.added_funds from this user's wallet; the tests expect 0.0 until a payment is
     * reported as paid.
     */
    private fun addedFunds(token: String) = stubCall("get_wallet", token).getAsJsonObject("data").get("added_funds").asDouble

    /**
     * Counts this user's add-funds requests through the total field of the history endpoint.
     */
    private fun requests(token: String) = stubCall("get_add_funds_history", token).getAsJsonObject("data").get("total").asInt

    /** Razorpay, the server's first gateway, is chosen with its minimum of 10. */
    private fun openWithGateways(): AddFundsActivity {
        val activity = Robolectric.buildActivity(AddFundsActivity::class.java).setup().get()
        // Waits for all three gateway chips and an enabled Deposit button, so later clicks act on
        // a loaded gateway list.
        awaitUntil { activity.binding.chipGroupPayment.childCount == 3 && activity.binding.btnDeposit.isEnabled }
        return activity
    }

    @Test
    fun amountUnderTheMinimumIsRefusedBeforeAnyCall() {
        val token = signInNewUser()
        val activity = openWithGateways()
        activity.binding.etAmount.setText("5")
        activity.binding.btnDeposit.performClick()
        assertEquals("Minimum amount is 10", activity.binding.layoutAmount.error.toString())
        // Zero requests shows that the amount 5, below the minimum of 10, was refused before
        // anything reached the server.
        assertEquals(0, requests(token))
    }

    @Test
    fun razorpayDepositCreditsOnlyWhenPaid() {
        val token = signInNewUser()
        val activity = openWithGateways()
        activity.binding.etAmount.setText("100")
        activity.binding.btnDeposit.performClick()
        // No success was queued, so this checkout fails; the zero request count and zero balance
        // show that nothing was recorded or credited.
        awaitUntil { ShadowToast.getTextOfLatestToast() == "Payment failed" }
        assertEquals(0, requests(token))
        assertEquals(0.0, addedFunds(token), 0.0)

        // Queues a success for the next checkout; nanoTime gives each call its own payment id.
        Checkout.payNextPayment("pay_test${System.nanoTime()}")
        activity.binding.btnDeposit.performClick()
        awaitUntil { activity.isFinishing }
        assertEquals("Funds added to your wallet", ShadowToast.getTextOfLatestToast())
        assertEquals(100.0, addedFunds(token), 0.0)
        // Exactly one request: the paid attempt made it, and the failed attempt left none.
        assertTrue(requests(token) == 1)
    }

    /** PayPal is hosted: its page opens with a reference, and the request waits unpaid under it. */
    @Test
    fun hostedGatewayOpensItsPageWithAReference() {
        val token = signInNewUser()
        val activity = openWithGateways()
        (activity.binding.chipGroupPayment.getChildAt(1) as Chip).isChecked = true
        activity.binding.etAmount.setText("25")
        activity.binding.btnDeposit.performClick()
        // Robolectric records the started intent without opening anything, so the page URL can be
        // inspected.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        val url = page.data!!
        assertEquals("pay.example.com", url.host)
        assertEquals("25", url.getQueryParameter("amount"))
        assertEquals("2", url.getQueryParameter("gateway_id"))
        val reference = url.getQueryParameter("reference")!!
        assertTrue(reference.startsWith("ML_paypal_"))

        awaitUntil { activity.isFinishing }
        // items[0] is the only request this fresh user has made, so it is the PayPal one.
        val request = stubCall("get_add_funds_history", token).getAsJsonObject("data").getAsJsonArray("items")[0].asJsonObject
        assertEquals(reference, request.get("payment_id").asString)
        assertEquals(0, request.get("status").asInt)
        assertEquals(0.0, addedFunds(token), 0.0)
    }
}
