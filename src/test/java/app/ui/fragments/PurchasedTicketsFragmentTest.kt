package app.ui.fragments

import android.os.Looper
import android.view.View
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.ui.activity.MainActivity
import com.zalrofen.liveapp.ui.activity.PurchasedTicketDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import testsupport.awaitUntil
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class PurchasedTicketsFragmentTest {

    /** Asha holds several tickets of one plan: the Ticket tab lists every ticket and opens its details. */
    @Test
    fun ticketTabListsEveryTicketAndOpensItsDetails() {
        val token = stubCall("auth_login", null, "email" to "asha@example.com", "password" to "secret123")
            .getAsJsonObject("data").get("token").asString
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("auth_token", token)
        val tickets = stubCall("get_purchased_tickets", token, "page" to "1", "limit" to "20").getAsJsonObject("data")
        val first = tickets.getAsJsonArray("items")[0].asJsonObject

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navigationView.findViewById<View>(R.id.nav_ticket)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container) as PurchasedTicketsFragment
        val list = tab.b.rvTicketList
        awaitUntil { tab.viewModel.finished }
        assertEquals(tickets.get("total").asInt, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, list.visibility)

        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PurchasedTicketDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(first.get("ticket_number").asString, next.getStringExtra("ticket_number"))
        assertEquals(first.get("plan_id").asInt, next.getIntExtra("PLAN_ID", 0))
    }
}
