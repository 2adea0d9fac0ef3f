/*
 * Two launches run in name order and share one screens folder. a_newUser wipes the folder and
 * starts with nothing stored, then b_signedInUser stores a fresh login and starts again. launch
 * walks the chain of started activities. For each one it calls settle so the main looper catches
 * up, then save to draw the screen to a PNG. save numbers files by counting what the folder
 * already holds, so the second launch's screens carry on from the first launch's numbers and do
 * not overwrite them.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import apptest.AppTestRunner
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.setOnline
import testsupport.signInNewUser
import java.io.File

/**
 * The start command (`mvn -B test -Dtest=AppStart`, left out of the normal run by its name): runs
 * the app as Android would, against the stub server on 127.0.0.1. The Application is created
 * first, then the manifest's launcher activity starts, and every activity it goes on to start is
 * followed. Each screen shown is printed and saved as target/screens/NN-ScreenName.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AppStart {

    @Test
    fun a_newUser() {
        // Only the first test clears the folder. If b_signedInUser ran alone, its numbers would
        // carry on from whatever an earlier run left there.
        File(SCREENS).deleteRecursively()
        launch("a new user")
    }

    @Test
    fun b_signedInUser() {
        // The login is written to preferences before the launcher activity exists, so that
        // activity reads it on its first start.
        signInNewUser()
        launch("a signed-in user")
    }

    private fun launch(who: String) {
        val app = RuntimeEnvironment.getApplication()
        println("Start for $who: application ${app.javaClass.simpleName}")
        // Called on every launch before the first activity starts, so connectivity checks made
        // during start-up see a validated network.
        setOnline()
        // Null when the manifest has no launcher activity; the loop then never runs and nothing is
        // saved.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var shown = 0
        // The loop ends when the shown activity started nothing, started something by action alone
        // (a null component), or after MAX_SCREENS screens, so activities that keep starting one
        // another still stop. Each pass ends by taking the next intent the shown activity started.
        while (intent?.component != null && shown < MAX_SCREENS) {
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // setup() takes the activity through create, start, resume and visible, so its window
            // is laid out before save draws it.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            settle()
            save(activity)
            shown++
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /** Runs the main looper for a while, so that replies arrive and animations end. */
    private fun settle() {
        // The wait is bounded by wall-clock time so that replies on real threads have SETTLE_MS to
        // come back. Each pass advances the looper clock 100 ms but sleeps only 20 ms, so 1500 ms
        // covers at most 75 passes, up to 7.5 s of looper time.
        val end = System.currentTimeMillis() + SETTLE_MS
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun save(activity: Activity) {
        val view = activity.window.decorView
        // createBitmap throws for a zero width or height, so the decor view must be laid out by
        // now.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(SCREENS).apply { mkdirs() }
        val name = activity.javaClass.simpleName
        // The number is one more than the count of files already present, or 1 if the folder
        // cannot be listed. A cleared folder therefore starts at 01-<activity class>.png, and the
        // two digits keep names in order up to 99.
        val file = File(dir, "%02d-%s.png".format((dir.list()?.size ?: 0) + 1, name))
        // The quality of 100 has no effect for PNG, which is lossless. use closes the stream even
        // if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $name ($file)")
    }

    private companion object {
        const val SCREENS = "target/screens"
        /**
         * The cap applies per launch, not per test run.
         */
        const val MAX_SCREENS = 10
        /**
         * Wall-clock wait after each activity starts.
         */
        const val SETTLE_MS = 1500L
    }
}
