/*
 * Checks the main screen's shell around its tab fragments, each test with a freshly signed-in
 * user. The tests cover four areas: the wallet chip, the tab container, the notification badge and
 * the bottom navigation. The wallet chip must match the server total and open the wallet. Under a
 * fixed screen size, the tab container's bottom must sit just above the navigation card. The badge
 * must count local pushNotification broadcasts. Bottom navigation must switch tabs, with back
 * returning to Home before a double press exits. current() reads whichever fragment sits in the
 * main container.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.fragments.ContestHistoryFragment
import app.ui.fragments.HomeFragment
import app.ui.fragments.PurchasedTicketsFragment
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import testsupport.awaitUntil
import testsupport.signInNewUser
import testsupport.stubCall
import util.CurrencyFormatter

@RunWith(AppTestRunner::class)
class MainActivityTest {

    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.layout_main_container)

    /** A new user holds the 50 sign-up bonus; the chip shows the wallet total get_wallet returns. */
    @Test
    fun balanceChipShowsTheServersTotalAndOpensTheWallet() {
        val token = signInNewUser()
        val total = stubCall("get_wallet", token).getAsJsonObject("data").get("total_wallet").asDouble
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The expected text comes from the app's own formatter with the rupee sign, so the test
        // follows whatever number format the app uses.
        awaitUntil { activity.binding.tvBalance.text.toString() == CurrencyFormatter.format(total, "₹") }

        activity.binding.btnWallet.performClick()
        assertEquals(WalletActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The tab content ends where the insets code pads it to: just above the bottom navigation card. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun tabContentEndsJustAboveTheNavigationCard() {
        signInNewUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val container = activity.binding.layoutMainContainer
        // gap is the distance from the content's last usable pixel, bottom minus padding, to the
        // top of the card.
        val gap = activity.binding.layoutBottomNavCard.top - (container.bottom - container.paddingBottom)
        // Only the padding stands between the content and the screen's bottom; the card's margin and height remain.
        assertEquals(activity.binding.root.height, container.bottom)
        // At xhdpi the density is 2, so the gap must lie between 0 and 64 px.
        assertTrue("gap $gap", gap in 0..(32 * activity.resources.displayMetrics.density).toInt())
    }

    @Test
    fun bellCountsPushBroadcastsAndOpensNotifications() {
        signInNewUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = activity.binding.tvBadge
        assertEquals(View.GONE, badge.visibility)

        // Two broadcasts should count up to a badge of 2. Idling delivers them on the main looper.
        repeat(2) { LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("pushNotification")) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("2", badge.text.toString())

        activity.binding.btnNotification.performClick()
        assertEquals(NotificationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Opening notifications resets the count, which hides the badge.
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun bottomNavSwitchesTabsAndBackReturnsHomeThenExits() {
        signInNewUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.binding.navigationView
        assertTrue(current(activity) is HomeFragment)

        // performClick on the menu item view goes through the navigation listener just as a tap
        // does. The idle then lets the fragment transaction commit.
        nav.findViewById<View>(R.id.nav_result)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current(activity) is ContestHistoryFragment)
        nav.findViewById<View>(R.id.nav_ticket)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(current(activity) is PurchasedTicketsFragment)

        // The first back from a tab other than Home selects Home instead of leaving.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_home, nav.selectedItemId)
        assertTrue(current(activity) is HomeFragment)

        // On Home, the first back only shows a warning toast; the second back finishes the
        // activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(activity.getString(R.string.press_back_again_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
