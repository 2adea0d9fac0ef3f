package app.ui.fragments

import android.os.Looper
import android.view.View
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ListItemContestPlanBinding
import com.zalrofen.liveapp.ui.activity.ContestPlanDetailActivity
import com.zalrofen.liveapp.ui.activity.MainActivity
import com.zalrofen.liveapp.ui.activity.TicketPurchaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.awaitUntil
import testsupport.signInNewUser
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class ContestPlansFragmentTest {

    private fun layout(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first tab lists the live contest's plans of the first category, all of them, and opens them. */
    @Test
    fun planTabListsItsPlansToTheEndAndOpensBuyAndDetails() {
        val token = signInNewUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container) as HomeFragment
        awaitUntil { home.requireBinding.tabLayout.tabCount > 0 }
        layout(activity.window.decorView)
        val tab = home.childFragmentManager.fragments.filterIsInstance<ContestPlansFragment>().first()
        val plans = stubCall("get_contest_plans", token, "contest_id" to tab.contestId.toString(),
            "category_id" to tab.categoryId.toString(), "page" to "1", "limit" to "20").getAsJsonObject("data")
        val list = tab.requireBinding.rvTicketList
        awaitUntil { list.adapter!!.itemCount == plans.get("total").asInt }
        assertEquals(View.VISIBLE, list.visibility)

        // At the end of the list a further scroll asks for nothing more.
        PaginationScrollListener(tab, 1).onScrolled(list, 0, 50)
        assertTrue(!tab.viewModel.loading)
        assertEquals(plans.get("total").asInt, list.adapter!!.itemCount)

        val first = plans.getAsJsonArray("items")[0].asJsonObject
        val row = ListItemContestPlanBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        row.btnBuy.performClick()
        val buy = shadowOf(activity).nextStartedActivity
        assertEquals(TicketPurchaseActivity::class.java.name, buy.component!!.className)
        assertEquals(first.get("plan_id").asInt, buy.getIntExtra("PLAN_ID", 0))
        assertEquals(tab.contestId, buy.getIntExtra("CONTEST_ID", 0))
        assertEquals(first.get("ticket_price").asDouble.toString(), buy.getStringExtra("ENTRY_FEES"))

        row.root.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(ContestPlanDetailActivity::class.java.name, details.component!!.className)
        assertEquals(tab.categoryId, details.getIntExtra("CATEGORY_ID", 0))
        assertEquals(first.get("total_tickets").asInt.toString(), details.getStringExtra("TOTAL_TICKET"))
    }
}
