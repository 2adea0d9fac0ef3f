package app.ui.fragments

import android.os.Looper
import android.view.View
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ListItemContestHistoryBinding
import com.zalrofen.liveapp.ui.activity.ContestResultActivity
import com.zalrofen.liveapp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import testsupport.awaitUntil
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class ContestHistoryFragmentTest {

    /** Asha played the finished Morning Draw: the Result tab lists it and opens its results. */
    @Test
    fun resultTabListsPastContestsAndOpensTheirResults() {
        val token = stubCall("auth_login", null, "email" to "asha@example.com", "password" to "secret123")
            .getAsJsonObject("data").get("token").asString
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("auth_token", token)
        val history = stubCall("get_contest_history", token, "page" to "1", "limit" to "20").getAsJsonObject("data")
        val first = history.getAsJsonArray("items")[0].asJsonObject

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navigationView.findViewById<View>(R.id.nav_result)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tab = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container) as ContestHistoryFragment
        val list = tab.binding.rvResultList
        awaitUntil { list.adapter!!.itemCount == history.get("total").asInt }
        assertEquals(View.VISIBLE, list.visibility)

        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = ListItemContestHistoryBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(row.tvTitle.text.contains(first.get("contest_name").asString))
        row.root.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ContestResultActivity::class.java.name, next.component!!.className)
        assertEquals(first.get("contest_id").asInt, next.getIntExtra("CONTEST_ID", 0))
    }
}
