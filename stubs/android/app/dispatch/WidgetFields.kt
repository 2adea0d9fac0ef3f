// Stands in for private fields of AndroidX and Material widgets that MultiCallback's library
// roles use under their shrunk names; the real classes keep them private and give no accessor.
// Not the libraries' code.
package app.dispatch

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.navigationrail.NavigationRailView
import java.util.WeakHashMap

private val lastInsets = WeakHashMap<CoordinatorLayout, WindowInsetsCompat?>()
private val drawStatusBar = WeakHashMap<CoordinatorLayout, Boolean>()

/** SwipeDismissBehavior.swipeDirection; reads the behaviour's default, SWIPE_DIRECTION_ANY. */
val SwipeDismissBehavior<*>.e: Int
    get() = SwipeDismissBehavior.SWIPE_DIRECTION_ANY

/** NavigationRailView's top, bottom and start inset overrides; null means not set in the layout. */
val NavigationRailView.n: Boolean?
    get() = null
val NavigationRailView.o: Boolean?
    get() = null
val NavigationRailView.p: Boolean?
    get() = null

/** CoordinatorLayout.mLastInsets, kept beside the layout. */
var CoordinatorLayout.s: WindowInsetsCompat?
    get() = lastInsets[this]
    set(value) {
        lastInsets[this] = value
    }

/** CoordinatorLayout.mDrawStatusBarBackground, kept beside the layout. */
var CoordinatorLayout.t: Boolean
    get() = drawStatusBar[this] ?: false
    set(value) {
        drawStatusBar[this] = value
    }
