/*
 * View helpers for system-bar insets and button press styling.
 */
package extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import animation.ViewAnimations

/** Keeps the view clear of the navigation bar: its bottom margin grows by the bar's height. */
fun applyInsets(view: View) {
    // Read once, outside the listener, so repeated inset passes never add up: a margin of 16 with
    // a 48 bar stays 64 and never becomes 112. The layoutParams must be MarginLayoutParams, or
    // this cast throws.
    val bottomMargin = (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = bottomMargin + bars.bottom
        v.layoutParams = params
        // Returned unconsumed, so child views still receive the insets.
        insets
    }
    ViewCompat.requestApplyInsets(view)
}

/** Gives the button the app's press animation. */
fun View.styleButton() = ViewAnimations.animatePress(this)
