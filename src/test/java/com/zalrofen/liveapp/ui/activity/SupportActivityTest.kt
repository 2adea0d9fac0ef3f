/*
 * Checks the support web screen in three cases. It loads the URL passed as the support_url extra.
 * It reports a link that no app can open with a toast instead of crashing. It reports a blank URL
 * without loading anything. The open helper builds the activity from an intent carrying that
 * extra, which may be null or blank.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class SupportActivityTest {

    private fun open(url: String?) = Robolectric.buildActivity(
        SupportActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SupportActivity::class.java).putExtra("support_url", url)
    ).setup().get()

    @Test
    fun theSupportPageLoadsFromItsExtra() {
        val url = AppTestRunner.SERVER.baseUrl() + "support"
        val activity = open(url)
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
        // Right after loading starts, no page has finished, so the progress loader is still
        // visible.
        assertEquals(View.VISIBLE, activity.binding.progressLoader.visibility)
    }

    /** A link that no installed app opens is reported, not a crash. */
    @Test
    fun aLinkNoAppOpensIsReported() {
        val activity = open(AppTestRunner.SERVER.baseUrl() + "support")
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent. Otherwise Robolectric accepts any intent.
        shadowOf(activity.application).checkActivities(true)
        // A minimal main-frame request with a gesture, for a custom-scheme link that nothing
        // installed handles.
        val link = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse("chatapp://support")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val webView = activity.binding.webView
        // true means the client dealt with the link itself instead of letting the web view load
        // it.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, link))
        assertEquals(activity.getString(R.string.cannot_open_link), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBlankUrlIsReported() {
        val activity = open(" ")
        // A blank extra loads nothing and shows the generic error instead.
        assertNull(shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
