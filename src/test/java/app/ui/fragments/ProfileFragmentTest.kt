package app.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.ui.activity.ChangePasswordActivity
import com.zalrofen.liveapp.ui.activity.MainActivity
import com.zalrofen.liveapp.ui.activity.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferences
import testsupport.awaitUntil
import testsupport.signInNewUser

@RunWith(AppTestRunner::class)
class ProfileFragmentTest {

    private fun openProfile(): Pair<MainActivity, ProfileFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navigationView.findViewById<View>(R.id.nav_profile)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.layout_main_container) as ProfileFragment
    }

    /** The menu row with this title. */
    private fun row(fragment: ProfileFragment, title: Int): View {
        val menu = fragment.b.layoutMenuContent
        return (0 until menu.childCount).map { menu.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title)?.text == fragment.getString(title) }
    }

    private fun positive(dialog: AlertDialog) = dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun nextAlert(after: android.app.Dialog?): AlertDialog {
        awaitUntil { ShadowDialog.getLatestDialog().let { it !== after && it is AlertDialog && it.isShowing } }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun menuEntryOpensItsScreen() {
        signInNewUser()
        val (activity, profile) = openProfile()
        assertEquals("Test User", profile.b.tvName.text.toString())

        row(profile, R.string.change_password).performClick()
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A new user in India moves to the United States: the stored country and currency follow. */
    @Test
    fun changeCountryStoresTheNewCurrency() {
        signInNewUser()
        val pref = AppPreferences.getInstance(RuntimeEnvironment.getApplication())
        val (_, profile) = openProfile()

        row(profile, R.string.menu_change_country).performClick()
        val confirm = nextAlert(null)
        positive(confirm)
        val picker = nextAlert(confirm)
        val names = (0 until picker.listView.adapter.count).map { picker.listView.adapter.getItem(it).toString() }
        val us = names.indexOf("United States")
        picker.listView.performItemClick(picker.listView.adapter.getView(us, null, picker.listView), us, us.toLong())
        positive(nextAlert(picker))

        awaitUntil { pref.getString("currency_code", "") == "USD" }
        assertEquals("US", pref.getString("country_code", ""))
        assertEquals("$", pref.getString("currency_symbol", ""))
        assertEquals(1, pref.sharedPrefs.getInt("country_change_count", 0))
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToSignIn() {
        signInNewUser()
        val pref = AppPreferences.getInstance(RuntimeEnvironment.getApplication())
        val (activity, profile) = openProfile()

        row(profile, R.string.logout).performClick()
        positive(nextAlert(null))

        awaitUntil { pref.getString("auth_token", "").isEmpty() }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SignInActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
