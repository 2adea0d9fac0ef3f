/*
 * Opens the plan-detail screen with intent extras and checks that the server's figures, not the
 * extras, drive the sold count, the fill percentage and the status tier. The first test also waits
 * for the prize and sold-ticket tabs to fill. It then buys a ticket through the stub server,
 * raises RefreshSignal so the screen reloads, and checks that the buy button forwards the plan and
 * the fee. The second test checks that a plan whose extras show every ticket sold reads Sold out
 * with buying disabled, asserted straight after setup.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.graphics.Rect
import refresh.RefreshSignal
import apptest.AppTestRunner
import app.ui.fragments.PrizeDistributionFragment
import app.ui.fragments.SoldTicketsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.awaitUntil
import testsupport.signInNewUser
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class ContestPlanDetailActivityTest {

    /**
     * Builds the launch intent. Only the ids and the total and sold counts vary; the names, fee
     * and prize extras are fixed.
     */
    private fun intent(contestId: Int, planId: Int, total: String, sold: String) =
        Intent(RuntimeEnvironment.getApplication(), ContestPlanDetailActivity::class.java)
            .putExtra("CONTEST_ID", contestId).putExtra("PLAN_ID", planId)
            .putExtra("CONTEST_NAME", "Evening Draw").putExtra("CATEGORY_NAME", "Quick Pick")
            .putExtra("ENTRY_FEES", "10").putExtra("TOTAL_PRIZE", "40").putExtra("FIRST_PRIZE", "30")
            .putExtra("TOTAL_WINNERS", "2").putExtra("TOTAL_TICKET", total).putExtra("TOTAL_SOLD", sold)

    /**
     * Plan 4 of the Evening Draw: 3 of 5 sold in the seed, so 60 %: selling fast; 2 ranks; 3 buyers.
     * A fourth ticket makes it 80 %: limited.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun planDetailShowsTierAndFillsBothTabs() {
        val token = signInNewUser()
        // The extras say 9 of 10 sold; the server's figures replace them.
        val activity = Robolectric.buildActivity(ContestPlanDetailActivity::class.java, intent(1, 4, "10", "9"))
            .setup().get()
        val b = activity.binding
        // Worked numbers: 3 sold of 5 gives 3 / 5 = 60 % filled and 5 − 3 = 2 tickets left.
        awaitUntil { b.tvStatus.text.toString() == "Selling fast" }
        assertEquals("3/5", b.tvTicketSold.text.toString())
        assertEquals("60% filled", b.tvProgressLabel.text.toString())
        assertEquals("2 tickets left", b.tvTotalTickets.text.toString())

        val prize = activity.supportFragmentManager.fragments.filterIsInstance<PrizeDistributionFragment>().single()
        awaitUntil { prize.adapter.itemCount == 2 }
        // The header scrolls away with the list, so the prize rows come into view.
        b.appBar.setExpanded(false, false)
        // Idling the main looper lets the collapse and the layout pass that follows finish before
        // any sizes are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val rows = prize.getBinding().rvPrizePool
        assertTrue(rows.height > prize.getBinding().layoutHeader.height)
        assertEquals(2, rows.childCount)
        // The second prize row must really be on screen, not just bound to a view holder.
        assertTrue(rows.getChildAt(1).getGlobalVisibleRect(Rect()))

        b.viewPager.currentItem = 1
        // The page switch is allowed to settle before the sold-tickets fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sold = activity.supportFragmentManager.fragments.filterIsInstance<SoldTicketsFragment>().single()
        awaitUntil { sold.adapter.itemCount == 3 }

        // A purchase elsewhere raises the refresh signal: the plan and both tabs reload.
        stubCall("create_add_funds", token, "amount" to "100", "gateway_id" to "1", "payment_id" to "pay_p${System.nanoTime()}")
        stubCall("purchase_ticket", token, "contest_id" to "1", "plan_id" to "4")
        RefreshSignal.markUpdated(System.currentTimeMillis())
        // Worked numbers: 4 of 5 is 80 %, which the screen shows as Limited tickets, and the sold
        // tab grows from 3 rows to 4.
        awaitUntil { b.tvTicketSold.text.toString() == "4/5" && sold.adapter.itemCount == 4 }
        assertEquals("Limited tickets", b.tvStatus.text.toString())

        b.btnBuyTicket.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TicketPurchaseActivity::class.java.name, next.component!!.className)
        assertEquals(4, next.getIntExtra("PLAN_ID", 0))
        // The fee travels as a string extra, so it is parsed before being compared with a small
        // tolerance.
        assertEquals(10.0, next.getStringExtra("ENTRY_FEES")!!.toDouble(), 0.001)
    }

    @Test
    fun soldOutPlanDisablesBuying() {
        val activity = Robolectric.buildActivity(ContestPlanDetailActivity::class.java, intent(1, 0, "5", "5"))
            .setup().get()
        assertEquals("Sold out", activity.binding.tvStatus.text.toString())
        assertFalse(activity.binding.btnBuyTicket.isEnabled)
    }
}
