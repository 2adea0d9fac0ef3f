/*
 * Opens the winner list for a declared contest plan, with the user's own result passed as extras.
 * It checks the header built from those extras, then the rows fetched from the server. The first
 * row is compared with the first item that get_winners returns for the same contest and plan.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.widget.TextView
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import testsupport.awaitUntil
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class WinnerListActivityTest {

    /** Plan 1 of the declared Morning Draw (contest 3) has ten winning ranks among its twelve tickets. */
    @Test
    fun winnersOfAPlanAreListedUnderTheUsersResult() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WinnerListActivity::class.java)
            .putExtra("CONTEST_ID", 3).putExtra("PLAN_ID", 1).putExtra("TICKET_NUMBER", "T42")
            .putExtra("WIN_AMOUNT", 500.0).putExtra("CURRENCY_SYMBOL", "₹")
        val activity = Robolectric.buildActivity(WinnerListActivity::class.java, intent).setup().get()
        val b = activity.binding
        // The symbol and the amount sit in two views. Joined, they give the symbol and WIN_AMOUNT
        // 500.0 with two decimals.
        assertEquals("₹500.00", b.tvPrizeSign.text.toString() + b.tvPrize.text.toString())
        assertEquals("Ticket No: T42", b.tvTicket.text.toString())
        assertEquals("Won", b.tvStatus.text.toString())

        awaitUntil { b.rvWinnerList.adapter!!.itemCount == 10 }
        val first = stubCall("get_winners", null, "contest_id" to "3", "plan_id" to "1").getAsJsonObject("data")
            .getAsJsonArray("items")[0].asJsonObject
        // The list is not laid out on its own here. Measuring it and laying it out at 1000 by 4000
        // binds the visible rows, so the first view holder exists.
        b.rvWinnerList.measure(0, 0); b.rvWinnerList.layout(0, 0, 1000, 4000)
        val row = b.rvWinnerList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(first.get("username").asString, row.findViewById<TextView>(R.id.tv_username)!!.text.toString())
        // The prize is formatted with digit grouping and two decimals, so 2000 appears as
        // 2,000.00.
        assertEquals("₹2,000.00", row.findViewById<TextView>(R.id.tv_prize)!!.text.toString())
    }
}
