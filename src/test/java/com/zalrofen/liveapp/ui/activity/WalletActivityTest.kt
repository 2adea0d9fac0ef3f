/*
 * Checks the wallet screen for a user with the 50 sign-up bonus and six paid deposits of 10. It
 * covers the balance parts, the most recent rows, and that Deposit opens the add-funds screen.
 */
package com.zalrofen.liveapp.ui.activity

import apptest.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.awaitUntil
import testsupport.signInNewUser
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class WalletActivityTest {

    /** A new user's 50 bonus plus six paid deposits of 10: the parts, and the latest five rows. */
    @Test
    fun showsBalancePartsAndLatestTransactions() {
        val token = signInNewUser()
        repeat(6) {
            stubCall("create_add_funds", token, "amount" to "10", "gateway_id" to "1", "payment_id" to "pay_w${System.nanoTime()}")
        }
        val activity = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val b = activity.binding
        // The total is 110: 60 deposited, 0 winnings and the 50 bonus. The wait lasts until both
        // the total and the list have arrived.
        awaitUntil { b.tvTotalBalance.text.toString() == "₹110.00" && b.rvTransactions.adapter!!.itemCount > 0 }
        assertEquals("₹60.00", b.tvDeposit.text.toString())
        assertEquals("₹0.00", b.tvWinning.text.toString())
        assertEquals("₹50.00", b.tvBonus.text.toString())
        // Seven transactions exist (six deposits and the sign-up bonus), but only five are shown.
        assertEquals(5, b.rvTransactions.adapter!!.itemCount)

        b.btnDeposit.performClick()
        assertEquals(AddFundsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
