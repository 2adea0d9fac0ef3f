/*
 * Checks the notification list and the detail screen. The list is compared with get_notifications
 * fetched directly, and the last row, expected to be the welcome message, is opened. The extras of
 * that launch then build the detail screen, whose title, time, web body and link button are
 * checked. A second test shows that a url extra holding the text false hides the link button.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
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
class NotificationActivityTest {

    @Test
    fun notificationsAreListedAndOpenTheirDetails() {
        signInNewUser()
        // This first page of up to 20 items gives the expected row count and the data each row
        // should carry.
        val rows = stubCall("get_notifications", null, "page" to "1", "limit" to "20")
            .getAsJsonObject("data").getAsJsonArray("items")
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = activity.binding.rvNotificationList
        awaitUntil { list.adapter!!.itemCount == rows.size() && list.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.binding.layoutEmpty.visibility)

        // Measuring and laying out the list creates its view holders, so a position can be looked
        // up.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val last = rows.size() - 1
        val row = list.findViewHolderForAdapterPosition(last)!!.itemView
        assertEquals("Welcome", row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        row.performClick()

        val open = shadowOf(activity).nextStartedActivity
        assertEquals(NotificationDetailsActivity::class.java.name, open.component!!.className)
        assertEquals("Welcome", open.getStringExtra("title"))
        assertEquals(rows[last].asJsonObject.get("created_at").asString, open.getStringExtra("created"))

        val details = Robolectric.buildActivity(NotificationDetailsActivity::class.java, open).setup().get()
        val b = details.binding
        assertEquals("Welcome", b.tvTitle.text.toString())
        assertEquals(open.getStringExtra("created"), b.tvTime.text.toString())
        // The body is loaded into a WebView through loadDataWithBaseURL, so the shadow's last call
        // holds the text.
        assertTrue(shadowOf(b.webView).lastLoadDataWithBaseURL.data.contains("Thanks for joining. Read how the draws work."))
        assertEquals(View.VISIBLE, b.btnOpenLink.visibility)
        b.btnOpenLink.performClick()
        val tab = shadowOf(details).nextStartedActivity
        // The link opens as a plain ACTION_VIEW intent carrying the url as its data.
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("https://example.com/how-it-works", tab.dataString)
    }

    @Test
    fun detailsWithoutALinkHideTheButton() {
        // The url extra holds the text false, which the screen treats as having no link.
        val intent = Intent().putExtra("title", "Results are out").putExtra("url", "false")
        val details = Robolectric.buildActivity(NotificationDetailsActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, details.binding.btnOpenLink.visibility)
    }
}
