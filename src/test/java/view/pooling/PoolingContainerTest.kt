/*
 * Checks that markPoolingContainer on a parent releases the pooling-container listeners held by a
 * child, most recently added first. It also checks that the parent then carries a listener holder
 * of its own. The child's listeners are set up by hand in a PoolingContainerListenerHolder stored
 * under the library's holder tag.
 */
package view.pooling

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: the app's own is not needed here.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoolingContainerTest {
    @Test
    fun releasesListenersOfViewAndDescendantsLastFirst() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        val released = mutableListOf<String>()
        val holder = PoolingContainerListenerHolder()
        // Each listener records its name when released, so the list shows the order of the calls.
        holder.listeners.add(PoolingContainerListener { released.add("first") })
        holder.listeners.add(PoolingContainerListener { released.add("second") })
        // Listeners are found only through this tag, so the id must be the library's
        // pooling_container_listener_holder_tag.
        child.setTag(R.id.pooling_container_listener_holder_tag, holder)

        parent.markPoolingContainer()

        // Added first then second, released second then first.
        assertEquals(listOf("second", "first"), released)
        // The parent had no tag before the call, so a holder now present there was put there by
        // markPoolingContainer.
        assertTrue(parent.getTag(R.id.pooling_container_listener_holder_tag) is PoolingContainerListenerHolder)
    }
}
