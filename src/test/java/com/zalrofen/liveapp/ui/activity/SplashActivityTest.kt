/*
 * Runs the splash screen against the stub server, with the server's settings changed for each
 * test. It checks which screen splash opens and how that screen behaves: maintenance, forced
 * update, optional update with a download, and the signed-in and signed-out defaults. setUp copies
 * the settings and tearDown restores them, so one test's edits never reach the next. route starts
 * splash and returns the intent it hands over. open asserts that intent's target class and builds
 * that activity from it.
 */
package com.zalrofen.liveapp.ui.activity

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.os.Looper
import android.view.View
import apptest.AppTestRunner
import com.zalrofen.liveapp.databinding.ActivityAppUpdateBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.awaitUntil
import testsupport.setOnline
import testsupport.signInNewUser
import java.time.Duration

/** Splash against the stub server: each of its routes, with the server's settings set for it. */
@RunWith(AppTestRunner::class)
class SplashActivityTest {

    /**
     * This is the server's live settings map, so writing to it changes what the server returns.
     */
    private val config = AppTestRunner.SERVER.config()
    /**
     * A snapshot taken before each test. It is also where expected values come from, because a
     * test may overwrite entries in config.
     */
    private lateinit var saved: Map<String, Any?>

    @Before
    fun setUp() {
        saved = HashMap(config)
        setOnline()
    }

    @After
    fun tearDown() {
        config.clear()
        config.putAll(saved)
    }

    /** Starts Splash and returns the screen it opens. */
    private fun route(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peek leaves the intent queued, so the nextStartedActivity call below still returns it.
        awaitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Splash finishes itself when it hands over, so it is not left on the back stack.
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    private fun <A : Activity> open(intent: Intent, type: Class<A>): A {
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun maintenanceShowsTheMessageAndBlocksBack() {
        config["maintenance_mode"] = 1
        val screen = open(route(), MaintenanceActivity::class.java)
        val binding = screen.binding
        // The expected text comes from saved, which holds the settings as they were before this
        // test edited config.
        assertEquals(saved["maintenance_message"], binding.tvMessage.text.toString())
        assertEquals("WhatsApp: ${saved["support_whatsapp"]}", binding.tvWhatsapp.text.toString())
        assertEquals("Email: ${saved["support_email"]}", binding.tvEmail.text.toString())
        screen.onBackPressedDispatcher.onBackPressed()
        // Back is swallowed and the maintenance screen stays open.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun forcedUpdateHidesLaterAndOpensTheStore() {
        config["force_update"] = 1
        config["force_update_version"] = 2
        // With an empty download URL, Update opens the store page instead of downloading.
        config["apk_download_url"] = ""
        val intent = route()
        // The forced state reaches the update screen as FORCE_UPDATE 1.
        assertEquals(1, intent.getIntExtra("FORCE_UPDATE", 0))
        val screen = open(intent, AppUpdateActivity::class.java)
        val binding = screen.binding
        assertEquals(View.GONE, binding.btnLater.visibility)
        assertEquals(saved["update_message"], binding.tvUpdateMessage.text.toString())
        binding.btnUpdate.performClick()
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(saved["play_store_url"], store.dataString)
        screen.onBackPressedDispatcher.onBackPressed()
        assertFalse(screen.isFinishing)
    }

    /** A download that finishes while the screen is stopped is still handled: Update is offered again. */
    @Test
    fun downloadFinishedWhileStoppedIsHandled() {
        // A min_app_version of 2 routes to the update screen without forcing the update.
        config["min_app_version"] = 2
        val intent = route()
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setCanRequestPackageInstalls(true)
        val controller = Robolectric.buildActivity(AppUpdateActivity::class.java, intent).setup()
        val binding = controller.get().binding
        binding.btnUpdate.performClick()
        // Update stays disabled while its download runs.
        assertFalse(binding.btnUpdate.isEnabled)
        // The screen is stopped before the download completes, to show that completion is still
        // noticed while it is off screen.
        controller.pause().stop()
        val downloads = shadowOf(controller.get().getSystemService(DownloadManager::class.java))
        // The last enqueued request, at index requestCount - 1, is the one Update just made.
        // Marking it successful and advancing the main looper one second lets the screen notice it
        // finished.
        shadowOf(downloads.getRequest(downloads.requestCount - 1L)).setStatus(DownloadManager.STATUS_SUCCESSFUL)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(binding.btnUpdate.isEnabled)
        // Robolectric's download manager writes no file, so the download counts as failed.
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun optionalUpdateLaterGoesOnIntoTheApp() {
        config["min_app_version"] = 2
        val screen = open(route(), AppUpdateActivity::class.java)
        val binding: ActivityAppUpdateBinding = screen.binding
        assertEquals(View.VISIBLE, binding.btnLater.visibility)
        binding.btnLater.performClick()
        assertTrue(screen.isFinishing)
        // Later finishes the update screen and moves on. With nobody signed in, the next screen is
        // sign-in.
        assertEquals(SignInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedInOpensMain() {
        signInNewUser()
        // signInNewUser stores a session, so splash goes straight to the main screen.
        assertEquals(MainActivity::class.java.name, route().component!!.className)
    }

    @Test
    fun signedOutOpensSignIn() {
        assertEquals(SignInActivity::class.java.name, route().component!!.className)
    }
}
