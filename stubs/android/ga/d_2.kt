// Stands in for kotlinx-coroutines' internal MutexImpl (kotlinx.coroutines.sync), under the
// shrunk name ga.b_2 calls: unlock (c) and the updater of the owner field (g). Not the library's code.
package ga

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

class d_2(@JvmField val mutex: Mutex = Mutex()) {
    @Volatile
    @JvmField
    var owner: Any? = null

    /** Unlocks the mutex held for [owner]. */
    fun c(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val g: AtomicReferenceFieldUpdater<d_2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(d_2::class.java, Any::class.java, "owner")
    }
}
