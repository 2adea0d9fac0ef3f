/*
 * Exercises buying a ticket from the purchase screen. It covers the wallet balance and the payable
 * part of the fee, the confirm and success dialogs, the debit on the server, the refresh signal
 * and the hand-off to the ticket details screen. Each test signs in a fresh user whose wallet
 * starts with a 50 bonus. The screen lets the bonus pay at most bonusPercent of the fee and takes
 * the rest from the other funds. bonusCap sets that percent before each test, since no splash runs
 * here to set it.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import refresh.RefreshSignal
import apptest.AppTestRunner
import config.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.awaitUntil
import testsupport.signInNewUser
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class TicketPurchaseActivityTest {

    @Before
    fun bonusCap() {
        // The splash screen copies the server's ticket_bonus_percent (10 in the seed) here.
        AppConstants.bonusPercent = 10
    }

    private fun intent(planId: Int, fee: String) =
        Intent(RuntimeEnvironment.getApplication(), TicketPurchaseActivity::class.java)
            .putExtra("CONTEST_ID", 1).putExtra("PLAN_ID", planId).putExtra("CONTEST_NAME", "Evening Draw")
            .putExtra("CATEGORY_NAME", "Mega Draw").putExtra("ENTRY_FEES", fee)
            .putExtra("TOTAL_PRIZE", 2250.0).putExtra("TOTAL_WINNERS", 10)

    /**
     * Reads the wallet straight from the stub server, independent of what the screen shows.
     */
    private fun wallet(token: String) = stubCall("get_wallet", token).getAsJsonObject("data")

    /** Plan 2 costs 50: 5 from the bonus (10 %), 45 from the added 200. */
    @Test
    fun purchaseDebitsWalletAndShowsTheTicket() {
        val token = signInNewUser()
        // A non-empty payment id makes the deposit paid, crediting 200 to added funds.
        stubCall("create_add_funds", token, "amount" to "200", "gateway_id" to "1", "payment_id" to "pay_t${System.nanoTime()}")
        val activity = Robolectric.buildActivity(TicketPurchaseActivity::class.java, intent(2, "50")).setup().get()
        val b = activity.binding
        // Payable is the fee minus the usable bonus: 50 - 5 = 45. Waiting for it ensures the
        // wallet has loaded.
        awaitUntil { b.tvPayable.text.toString() == "₹45.00" }
        // The balance shown is the 200 deposit plus only the 5 of bonus usable on this fee, not
        // the whole 50.
        assertEquals("₹205.00", b.tvWalletBalance.text.toString())
        assertEquals("Bonus used: ₹5.00", b.tvBonus.text.toString())

        b.btnBuy.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The success dialog replaces the confirm dialog once the purchase call returns. Identity
        // and isShowing tell the two apart.
        awaitUntil { ShadowDialog.getLatestDialog() !== confirm && ShadowDialog.getLatestDialog()?.isShowing == true }
        val success = ShadowDialog.getLatestDialog() as AlertDialog
        val ticket = stubCall("get_purchased_tickets", token).getAsJsonObject("data")
            .getAsJsonArray("items")[0].asJsonObject.get("ticket_number").asString
        val message = success.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message, message.contains(ticket))
        assertTrue(message, message.contains("₹5.00"))
        // The total wallet was 250 (200 added plus the 50 bonus), and the purchase takes 45 + 5
        // from it.
        assertEquals(45.0 + 5.0, 250.0 - wallet(token).get("total_wallet").asDouble, 0.001)
        // A successful purchase sets RefreshSignal.lastUpdated.
        assertNotNull(RefreshSignal.lastUpdated.value)

        success.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog button's click runs on the main looper, so the looper is idled before the
        // started screen is read.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PurchasedTicketDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(ticket, next.getStringExtra("ticket_number"))
        // The details screen receives the fee as a Double parsed from the ENTRY_FEES string "50".
        assertEquals(50.0, next.getDoubleExtra("ENTRY_FEE", 0.0), 0.001)
        assertTrue(activity.isFinishing)
    }

    /** A new user has only the 50 bonus, of which 10 may pay plan 1's fee of 100. */
    @Test
    fun shortBalanceIsRefusedBeforeAnyCall() {
        val token = signInNewUser()
        val activity = Robolectric.buildActivity(TicketPurchaseActivity::class.java, intent(1, "100")).setup().get()
        val b = activity.binding
        // At 10 %, only 10 of the 50 bonus may pay a fee of 100, and there are no added funds, so
        // the balance shown is 10.
        awaitUntil { b.tvWalletBalance.text.toString() == "₹10.00" }
        // Payable is 100 - 10 = 90, with nothing left to cover it, so Buy is refused.
        assertEquals("₹90.00", b.tvPayable.text.toString())
        val before = ShadowDialog.getLatestDialog()

        b.btnBuy.performClick()
        assertEquals("Insufficient balance", ShadowToast.getTextOfLatestToast())
        // No confirm dialog opened, because the latest dialog is still the one from before the
        // click.
        assertTrue(ShadowDialog.getLatestDialog() === before)
        // The bonus on the server is untouched.
        assertEquals(50.0, wallet(token).get("bonus").asDouble, 0.001)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
