// Stands in for private fields of AndroidX and Material widgets that MultiCallback's library
// roles use; the real classes keep them private and give no accessor.
// Not the libraries' code.
package app.dispatch

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.navigationrail.NavigationRailView
import java.util.WeakHashMap

/**
 * CoordinatorLayout keeps updating its own mLastInsets and mDrawStatusBarBackground as insets
 * arrive. These maps change only through the setters below.
 */
private val insetsByLayout = WeakHashMap<CoordinatorLayout, WindowInsetsCompat?>()
private val drawStatusBarByLayout = WeakHashMap<CoordinatorLayout, Boolean>()

/** SwipeDismissBehavior.swipeDirection; reads the behaviour's default, SWIPE_DIRECTION_ANY. */
val SwipeDismissBehavior<*>.swipeDismissDirection: Int
    get() = SwipeDismissBehavior.SWIPE_DIRECTION_ANY

/** NavigationRailView's top, bottom and start inset overrides; null means not set in the layout. */
val NavigationRailView.topInsetOverride: Boolean?
    get() = null
val NavigationRailView.bottomInsetOverride: Boolean?
    get() = null
val NavigationRailView.startInsetOverride: Boolean?
    get() = null

/** CoordinatorLayout.mLastInsets, kept beside the layout. */
var CoordinatorLayout.storedInsets: WindowInsetsCompat?
    get() = insetsByLayout[this]
    set(value) {
        insetsByLayout[this] = value
    }

/** CoordinatorLayout.mDrawStatusBarBackground, kept beside the layout. */
var CoordinatorLayout.drawsStatusBarBackground: Boolean
    get() = drawStatusBarByLayout[this] ?: false
    set(value) {
        drawStatusBarByLayout[this] = value
    }
