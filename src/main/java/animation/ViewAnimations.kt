/*
 * Gives screens a small set of View animations: fades, vertical slides that end at the view's
 * laid-out position, a press shrink attached as a touch listener, and a one-shot pulse. Several
 * public names are aliases that forward to the same few bodies, and the extension functions at the
 * bottom forward to the object, so changing one body changes every alias. The insets helper
 * captures the view's padding once and adds the system-bar insets to it on each inset dispatch.
 */
package animation

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The screens' entrance and touch animations, and the system-bar padding of their bars. */
object ViewAnimations {

    private const val DURATION = 500L
    private const val PRESS_DURATION = 100L
    /** How far, in dp, a view travels when it slides in. */
    private const val SLIDE_DP = 40f

    @JvmStatic
    fun fadeIn(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(DURATION).start()
    }

    /** Slides the view down into place from above while it fades in. */
    @JvmStatic
    fun slideIn(view: View) = slideFrom(view, -1)

    @JvmStatic
    fun slideDown(view: View) = slideIn(view)

    /** Slides the view up into place from below while it fades in. */
    @JvmStatic
    fun animateIn(view: View) = slideFrom(view, 1)

    private fun slideFrom(view: View, direction: Int) {
        view.alpha = 0f
        // The offset is converted from dp to pixels. On a density-2.0 screen, slideIn (direction
        // -1) starts 80 px above its place and animateIn starts 80 px below.
        view.translationY = direction * SLIDE_DP * view.resources.displayMetrics.density
        view.animate().alpha(1f).translationY(0f).setDuration(DURATION)
            .setInterpolator(DecelerateInterpolator()).start()
    }

    /**
     * Shrinks the view a little while it is pressed. The touch is not consumed, so its click
     * listener still runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun animatePress(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN ->
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(PRESS_DURATION).start()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION).start()
            }
            false
        }
    }

    @JvmStatic
    fun setup(view: View) = animatePress(view)

    @JvmStatic
    fun applyTo(view: View) = animatePress(view)

    @JvmStatic
    fun animateButton(view: View) = animatePress(view)

    /** Grows the view a little and back, once. */
    @JvmStatic
    fun pulse(view: View) {
        view.animate().scaleX(1.05f).scaleY(1.05f).setDuration(PRESS_DURATION * 2)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(PRESS_DURATION * 2).start() }
            .start()
    }

    /** Pads the view by the system bars at its top and sides, on top of its own padding. */
    fun View.applyInsetsPadding() {
        // The padding is read once, before any listener runs, so repeated inset passes add the
        // bars to the original padding instead of piling up.
        val left = paddingLeft
        val top = paddingTop
        val right = paddingRight
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The bottom padding is kept as it currently is; the bottom bar is not added.
            v.setPadding(left + bars.left, top + bars.top, right + bars.right, v.paddingBottom)
            insets
        }
        // Asks for a fresh inset dispatch, so the listener runs even if the insets were already
        // delivered.
        ViewCompat.requestApplyInsets(this)
    }
}

fun View.slideInFromTop() = ViewAnimations.slideIn(this)

fun View.slideInFromBottom() = ViewAnimations.animateIn(this)

fun View.animateHeaderIn() = ViewAnimations.slideIn(this)

fun View.animateFooterIn() = ViewAnimations.animateIn(this)

fun View.pulse() = ViewAnimations.pulse(this)
