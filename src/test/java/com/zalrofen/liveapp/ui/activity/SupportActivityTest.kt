package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.view.View
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
        assertEquals(View.VISIBLE, activity.binding.progressLoader.visibility)
    }

    @Test
    fun aBlankUrlIsReported() {
        val activity = open(" ")
        assertNull(shadowOf(activity.binding.webView).lastLoadedUrl)
        assertEquals(activity.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
    }
}
