package app.ui.fragments

import android.os.Looper
import android.view.View
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.awaitUntil
import testsupport.signInNewUser
import testsupport.stubCall
import java.time.Duration
import java.util.Locale

@RunWith(AppTestRunner::class)
class HomeFragmentTest {

    /** The seed's Evening Draw is live: its name, prize, the time to its end and one tab per category. */
    @Test
    fun homeShowsTheLiveContestWithItsCategoryTabs() {
        val token = signInNewUser()
        val live = stubCall("get_live_contest", token).getAsJsonObject("data")
        val categories = stubCall("get_categories", token).getAsJsonArray("data")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.layout_main_container) as HomeFragment
        val b = home.requireBinding

        awaitUntil { b.tabLayout.tabCount == categories.size() }
        assertEquals(live.get("contest_name").asString, b.tvContestName.text.toString())
        assertTrue(b.tvPrize.text.endsWith(String.format(Locale.US, "%,.2f", live.get("total_prize").asDouble)))
        assertEquals(activity.getString(R.string.live), b.tvStatus.text.toString())
        assertEquals(activity.getString(R.string.contest_ends), b.tvTimerLabel.text.toString())
        for (i in 0 until categories.size()) {
            assertEquals(categories[i].asJsonObject.get("category_name").asString, b.tabLayout.getTabAt(i)!!.text.toString())
        }
        assertEquals(View.VISIBLE, b.viewPager.visibility)
        assertEquals(View.GONE, b.layoutEmptyState.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val left = b.tvTimer.text.toString()
        assertTrue(left, Regex("\\d{2}:\\d{2}:\\d{2}").matches(left) && left != "00:00:00")
    }
}
