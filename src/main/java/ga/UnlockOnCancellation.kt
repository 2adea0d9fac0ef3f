/*
 * Gives a MutexImpl lock back when invoked. The kind decides whether the owner field is cleared
 * first (any non-zero kind) or left as it is (kind 0).
 */
package ga

import kotlin.jvm.internal.Lambda

/**
 * Cancellation handler that releases [mutex] when invoked.
 */
class UnlockOnCancellation(
    @JvmField val mutex: MutexImpl,
    source: CancellableContinuationWithOwner,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        // The cause is never used; every kind ends in mutex.unlock(null).
        when (kind) {
            0 -> mutex.unlock(null)
            else -> {
                // Clear the mutex's owner field before releasing
                MutexImpl.OWNER.set(mutex, null)
                mutex.unlock(null)
            }
        }
    }
}
