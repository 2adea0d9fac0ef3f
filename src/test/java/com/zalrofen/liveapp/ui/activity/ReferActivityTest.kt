/*
 * Checks the referral screen. It shows the code kept in preferences, Tap to copy puts that code on
 * the clipboard, and Share opens a chooser whose text fills every placeholder of the share
 * message. The test reads the new user's code from the server with stubCall and stores it. It then
 * sets the AppConstants fields from the stub server's config before the activity is built, since
 * no splash runs here to set them.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.ClipboardManager
import android.content.Intent
import apptest.AppTestRunner
import config.AppConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import testsupport.signInNewUser
import testsupport.stubCall

@RunWith(AppTestRunner::class)
class ReferActivityTest {

    @Test
    fun theStoredCodeIsShownCopiedAndShared() {
        val token = signInNewUser()
        val code = stubCall("get_profile", token).getAsJsonObject("data").get("referral_code").asString
        // The screen shows the code stored under this key, so the code is put there before the
        // activity starts.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).putString("referral_code", code)
        // The settings Splash takes from get_app_config, with a share message that uses every placeholder.
        val config = AppTestRunner.SERVER.config()
        AppConstants.appName = config["app_name"] as String
        AppConstants.shareMessage = "Play {APP_NAME} with {CODE}, get {BONUS}: {PLAYSTORE}"
        AppConstants.playStoreUrl = config["play_store_url"] as String
        AppConstants.referTitle = config["refer_title"] as String
        AppConstants.referBonus = (config["referral_bonus"] as Number).toInt()

        val activity = Robolectric.buildActivity(ReferActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(code, b.tvReferCode.text.toString())
        assertEquals(config["refer_title"], b.tvReferTitle.text.toString())

        b.tvTapCopy.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        b.btnShare.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Each placeholder is replaced from the constants set above: {APP_NAME}, {CODE} with the
        // shown code, {BONUS} and {PLAYSTORE}.
        assertEquals(
            "Play ${config["app_name"]} with $code, get ${config["referral_bonus"]}: ${config["play_store_url"]}",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )

        // Share reads the code from the view when clicked. A whitespace-only code starts no
        // activity at all.
        b.tvReferCode.text = " "
        b.btnShare.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
