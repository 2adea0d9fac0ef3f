package view.pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

private val PoolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag

/**
 * Notifies the pooling container listeners of this view and of all its descendants,
 * creating an empty listener holder on views that have none yet.
 */
fun View.markPoolingContainer() {
    // allViews yields this view as well as every descendant, so the root is handled too.
    for (child in this.allViews) {
        var holder = child.getTag(PoolingContainerListenerHolderTag) as PoolingContainerListenerHolder?
        if (holder == null) {
            holder = PoolingContainerListenerHolder()
            child.setTag(PoolingContainerListenerHolderTag, holder)
        }
        // last added listener first
        for (i in holder.listeners.indices.reversed()) {
            holder.listeners[i].onRelease()
        }
    }
}
