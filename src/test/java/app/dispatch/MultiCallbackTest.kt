package app.dispatch

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import apptest.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class MultiCallbackTest {
    /** New insets reach the behaviour of a child that fits system windows. */
    @Test
    fun coordinatorInsetsReachTheBehaviourOfAFittingChild() {
        val context = RuntimeEnvironment.getApplication()
        val layout = CoordinatorLayout(context)
        val received = mutableListOf<WindowInsetsCompat>()
        val params = CoordinatorLayout.LayoutParams(10, 10)
        params.behavior = object : CoordinatorLayout.Behavior<View>() {
            override fun onApplyWindowInsets(parent: CoordinatorLayout, child: View, insets: WindowInsetsCompat): WindowInsetsCompat {
                received.add(insets)
                return insets
            }
        }
        layout.addView(View(context).apply { fitsSystemWindows = true }, params)
        @Suppress("DEPRECATION")
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build()

        MultiCallback(layout, 0).onApplyWindowInsets(layout, insets)

        assertEquals(listOf(insets), received)
    }
}
