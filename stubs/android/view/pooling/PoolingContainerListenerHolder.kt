// Stands in for customview-poolingcontainer's PoolingContainerListenerHolder (private to that
// library): the listeners view.pooling.markPoolingContainer releases. Not the library's code.
package view.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Exposes its list directly and has no add, remove or release methods, unlike the library's
 * private holder.
 */
class PoolingContainerListenerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
