/*
 * Checks the static content screen. It picks a server endpoint and a toolbar title from its type
 * extra and shows the returned HTML in a web view. It also checks the offline state and its retry.
 * shownHtml reads the data of the last loadDataWithBaseURL call from the shadow web view, or an
 * empty string before any load, so awaitUntil can poll it.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.awaitUntil
import testsupport.setOnline
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class WebContentActivityTest {

    private fun open(type: String) = Robolectric.buildActivity(
        WebContentActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WebContentActivity::class.java).putExtra("type", type)
    ).setup().get()

    private fun shownHtml(activity: WebContentActivity) =
        shadowOf(activity.binding.webView).lastLoadDataWithBaseURL?.data.orEmpty()

    @Test
    fun eachPageTypeShowsTheServersPage() {
        // Each type maps to the endpoint whose content must appear and to the string resource
        // expected as the toolbar title.
        val pages = listOf(
            Triple("FAQ", "get_faqs", R.string.menu_faq),
            Triple("ABOUT", "get_about_us", R.string.menu_about),
            Triple("TERMS", "get_terms_conditions", R.string.menu_terms),
            Triple("PRIVACY", "get_privacy_policy", R.string.menu_policy),
            Triple("CONTACT", "get_contact_info", R.string.menu_contact),
        )
        setOnline()
        for ((type, endpoint, title) in pages) {
            // The expected content is fetched from the same endpoint, so the test holds for
            // whatever the server seeds.
            val content = stubCall(endpoint).getAsJsonObject("data").get("content").asString
            val activity = open(type)
            awaitUntil { shownHtml(activity).contains(content) }
            assertEquals(activity.getString(title), activity.binding.layoutToolbar.title)
        }
    }

    @Test
    fun withoutNetworkItSaysSoAndRetryLoadsThePage() {
        setOnline()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The current network is kept so it can be restored before the retry.
        val connected = cm.activeNetworkInfo
        // With no active network, the screen counts as offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = open("TERMS")
        assertEquals(View.VISIBLE, activity.binding.layoutEmpty.visibility)
        assertEquals(activity.getString(R.string.no_internet_connection), activity.binding.tvEmptyMessage.text.toString())

        shadowOf(cm).setActiveNetworkInfo(connected)
        // Retry checks the connection again and, now that it is online, loads the page.
        activity.binding.btnRetry.performClick()
        val content = stubCall("get_terms_conditions").getAsJsonObject("data").get("content").asString
        awaitUntil { shownHtml(activity).contains(content) }
    }
}
