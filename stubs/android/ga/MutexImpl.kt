// Stands in for kotlinx-coroutines' internal MutexImpl (kotlinx.coroutines.sync), with what
// ga.UnlockOnCancellation calls: unlock and the updater of the owner field. Not the library's code.
package ga

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

class MutexImpl(@JvmField val mutex: Mutex = Mutex()) {
    @Volatile
    @JvmField
    var owner: Any? = null

    /** Unlocks the mutex held for [owner]. */
    fun unlock(owner: Any?) = mutex.unlock(owner)

    companion object {
        @JvmField
        val OWNER: AtomicReferenceFieldUpdater<MutexImpl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(MutexImpl::class.java, Any::class.java, "owner")
    }
}
