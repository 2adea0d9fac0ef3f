/*
 * Opens the purchased-ticket screen from a hand-built intent that carries every extra it reads. It
 * checks the formatted header, then that View Result opens the contest result with the same ids.
 * The intent helper varies only STATUS, and status 4 is the one this test expects to read "Result
 * Declared".
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import apptest.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PurchasedTicketDetailsActivityTest {

    private fun intent(status: Int) =
        Intent(RuntimeEnvironment.getApplication(), PurchasedTicketDetailsActivity::class.java)
            .putExtra("ticket_number", "T1001").putExtra("CATEGORY_NAME", "Mega Draw")
            .putExtra("ENTRY_FEE", 100.0).putExtra("TOTAL_PRIZE", 4500.0).putExtra("NO_OF_WINNERS", 10)
            .putExtra("NO_OF_TICKETS", 100).putExtra("NO_OF_BOUGHT", 12).putExtra("CONTEST_ID", 3)
            .putExtra("PLAN_ID", 1).putExtra("STATUS", status).putExtra("CURRENCY_SYMBOL", "₹")

    @Test
    fun declaredTicketOpensItsContestResult() {
        val activity = Robolectric.buildActivity(PurchasedTicketDetailsActivity::class.java, intent(4)).setup().get()
        val b = activity.binding
        assertEquals("T1001", b.tvTicketNumber.text.toString())
        // ENTRY_FEE 100.0 is shown after CURRENCY_SYMBOL with two decimals.
        assertEquals("₹100.00", b.tvEntryFee.text.toString())
        // NO_OF_BOUGHT 12 and NO_OF_TICKETS 100 are shown as bought over total.
        assertEquals("12/100", b.tvBought.text.toString())
        assertEquals("Result Declared", b.chipStatus.text.toString())

        b.btnViewResult.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ContestResultActivity::class.java.name, next.component!!.className)
        // The ids pass through unchanged from this screen's own extras: CONTEST_ID 3 and PLAN_ID
        // 1.
        assertEquals(3, next.getIntExtra("CONTEST_ID", 0))
        assertEquals(1, next.getIntExtra("PLAN_ID", 0))
    }
}
