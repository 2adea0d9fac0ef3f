/*
 * Covers the language picker and the translated string resources. The first test picks Hindi and
 * applies it. It then checks the saved preference, the restart intent, and that a newly built
 * screen takes the new locale. The second test reads every string name from the English
 * strings.xml and, for each of five locales, compares the sorted format specifiers of the
 * translated text with the English ones.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import androidx.lifecycle.ViewModelProvider
import apptest.AppTestRunner
import com.zalrofen.liveapp.R
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences

@RunWith(AppTestRunner::class)
class LanguageActivityTest {

    /**
     * Robolectric keeps statics from test to test: drop the view-model factory that holds an
     * earlier test's application, so LanguageViewModel reads and writes this test's preferences.
     */
    @Before
    fun dropCachedViewModelFactory() {
        // Reflection clears the static sInstance field. When a static field is set, the receiver
        // argument is ignored, so null is passed for it.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** Apply saves the picked language and relaunches the app in a new task, whose screens take that language. */
    @Test
    fun applyingALanguageRestartsInIt() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Apply stays disabled until a language card is picked.
        assertFalse(activity.binding.btnApply.isEnabled)
        activity.binding.layoutCardHindi.performClick()
        assertTrue(activity.binding.btnApply.isEnabled)
        activity.binding.btnApply.performClick()

        assertEquals("hi", AppPreferences.getInstance(RuntimeEnvironment.getApplication()).getString("language", ""))
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
        // A new activity is built after the restart to check that it applies the saved language to
        // its own resources.
        val next = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        assertEquals("hi", next.resources.configuration.locales[0].language)
        assertEquals("साइन इन करें", next.binding.btnSignIn.text.toString())
    }

    /** A translation whose format arguments differ from the English string's throws when its screen formats it. */
    @Test
    fun everyTranslationTakesTheEnglishArguments() {
        val app = RuntimeEnvironment.getApplication()
        // Matches printf-style specifiers: an optional position such as 1$, flags, width,
        // precision and a conversion letter, or %%.
        val spec = Regex("""%(\d+\$)?[-#+ 0,(]*\d*(\.\d+)?[a-zA-Z%]""")
        // Sorting removes the effect of argument order, so a translation may reorder positional
        // arguments and still match: %1$s and %2$d compare equal in any order.
        fun args(res: Resources, id: Int) = spec.findAll(res.getString(id)).map { it.value }.sorted().toList()
        val names = Regex("""<string name="([^"]+)"""").findAll(File("src/main/res/values/strings.xml").readText())
            .map { it.groupValues[1] }.toList()
        for (language in listOf("hi", "gu", "bn", "es", "fr")) {
            val configuration = Configuration(app.resources.configuration).apply { setLocale(Locale(language)) }
            val translated = app.createConfigurationContext(configuration).resources
            // Guards against a locale that falls back to English, where the comparison below would
            // pass without checking anything.
            assertNotEquals(app.getString(R.string.sign_in), translated.getString(R.string.sign_in))
            for (name in names) {
                val id = app.resources.getIdentifier(name, "string", app.packageName)
                // The message names the language and the key, so a failure points to the string
                // concerned.
                assertEquals("$language $name", args(app.resources, id), args(translated, id))
            }
        }
    }
}
