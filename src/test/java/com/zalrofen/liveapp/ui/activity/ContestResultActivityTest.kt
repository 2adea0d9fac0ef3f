/*
 * Signs in as a seeded user who holds tickets in a declared contest, opens that contest's result
 * screen and waits for all four ticket rows. It then calls get_contest_result directly to learn
 * what the first row should carry. After clicking that row, it checks that the winner-list intent
 * repeats the contest id, plan id, ticket number and win amount, and that the empty view stays
 * hidden.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import apptest.AppTestRunner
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
class ContestResultActivityTest {

    /** Asha holds four tickets of the declared Morning Draw (contest 3): three of plan 1, one of plan 3. */
    @Test
    fun resultsListTheUsersTicketsAndOpenTheWinners() {
        val token = stubCall("auth_login", null, "email" to "asha@example.com", "password" to "secret123")
            .getAsJsonObject("data").get("token").asString
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("auth_token", token)

        val intent = Intent(RuntimeEnvironment.getApplication(), ContestResultActivity::class.java)
            .putExtra("CONTEST_ID", 3)
        val activity = Robolectric.buildActivity(ContestResultActivity::class.java, intent).setup().get()
        val list = activity.binding.rvResultList
        awaitUntil { list.adapter!!.itemCount == 4 }
        // The expected values are read from the server after the list loads, so they come from the
        // same data the screen shows rather than from fixed numbers.
        val expected = stubCall("get_contest_result", token, "contest_id" to "3").getAsJsonObject("data")
            .getAsJsonArray("items")[0].asJsonObject

        // A manual measure and layout creates the view holders. Without them,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WinnerListActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("CONTEST_ID", 0))
        assertEquals(expected.get("plan_id").asInt, next.getIntExtra("PLAN_ID", 0))
        assertEquals(expected.get("ticket_number").asString, next.getStringExtra("TICKET_NUMBER"))
        // A default of -1.0 makes a missing extra fail the check instead of passing as a zero win.
        assertEquals(expected.get("win_amount").asDouble, next.getDoubleExtra("WIN_AMOUNT", -1.0), 0.001)
        assertTrue(activity.binding.layoutEmpty.visibility != android.view.View.VISIBLE)
    }
}
