/*
 * Gives every screen the same setup: the base context is rebuilt in the stored language, and the
 * stored night mode is applied before creation. The subclass's view binding is then inflated and
 * set as content, followed by system bar appearance and toolbar insets. Subclasses supply
 * inflateBinding and may override the color and light-bar hooks. The binding is usable only
 * between onCreate and onDestroy.
 */
package com.zalrofen.liveapp.ui.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.zalrofen.liveapp.R
import preferences.AppPreferences
import animation.ViewAnimations
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    var _binding: VB? = null
    /**
     * Throws instead of returning null, so reading binding before onCreate inflates it or after
     * onDestroy clears it fails at once.
     */
    val binding: VB get() = _binding ?: throw IllegalStateException("Binding accessed before initialization")

    abstract fun inflateBinding(inflater: LayoutInflater): ViewBinding

    open fun statusBarColorRes(): Int = R.color.toolbar_surface
    open fun navigationBarColorRes(): Int = R.color.bg
    /**
     * Since onCreate sets the default mode to YES or NO from theme_mode, light bar appearance is
     * on whenever dark mode is off.
     */
    open fun useLightStatusBar(): Boolean = AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES
    open fun useLightNavigationBar(): Boolean = AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES

    open fun applySystemBars() {
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = useLightStatusBar()
        insetsController.isAppearanceLightNavigationBars = useLightNavigationBar()
        setupAutoToolbarInsets()
    }

    @Suppress("DEPRECATION")
    override fun attachBaseContext(newBase: Context) {
        // Handle Language logic state via AppPreferences globally here
        val prefs = AppPreferences.getInstance(newBase)
        val language = prefs.getString("language", prefs.defaultLanguage)
        // This runs before onCreate, so every resource the activity loads resolves in the stored
        // language; setDefault also changes the process-wide default locale.
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(newBase.resources.configuration)
        // API 24 and later get a new configuration context, while older versions change the shared
        // resources in place through the deprecated calls the suppression covers.
        val context = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale)
            newBase.createConfigurationContext(configuration)
        } else {
            configuration.locale = locale
            newBase.resources.updateConfiguration(configuration, newBase.resources.displayMetrics)
            newBase
        }
        super.attachBaseContext(context)
    }

    fun hideKeyboard() {
        // Uses the binding root's token when nothing has focus, and returns quietly if neither
        // gives a token.
        val token = currentFocus?.windowToken ?: _binding?.root?.windowToken ?: return
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(token, 0)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        // Apply theme via Preference
        val prefs = AppPreferences.getInstance(this)
        val isDarkMode = prefs.sharedPrefs.getInt("theme_mode", 0)
        // Only the value 1 selects dark mode; 0, the default and any other stored value select
        // light mode.
        val mode = if (isDarkMode == 1) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO

        // Changing the default night mode can make AppCompat recreate activities, so it is set
        // only when it differs, and before super.onCreate so this activity starts in the right
        // mode.
        if (AppCompatDelegate.getDefaultNightMode() != mode) {
            AppCompatDelegate.setDefaultNightMode(mode)
        }

        super.onCreate(savedInstanceState)

        // Because of the unchecked cast, inflateBinding must return the subclass's own binding
        // type.
        _binding = inflateBinding(layoutInflater) as VB
        setContentView(binding.root)

        // Must come after setContentView, because the toolbar inset setup searches the inflated
        // binding root.
        applySystemBars()
    }

    open fun setupAutoToolbarInsets() {
        // The app bar layout wins, the plain toolbar is used only when no app bar exists, and a
        // layout with neither gets no inset padding.
        val appBarLayout = binding.root.findViewById<View>(R.id.layout_appbar)
        if (appBarLayout != null) {
            ViewAnimations.apply {
                appBarLayout.applyInsetsPadding()
            }
        } else {
            val toolbar = binding.root.findViewById<View>(R.id.layout_toolbar)
            if (toolbar != null) {
                ViewAnimations.apply {
                    toolbar.applyInsetsPadding()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding releases the view tree, and any later read of binding throws.
        _binding = null
    }
}
