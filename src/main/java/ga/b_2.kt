package ga

import kotlin.jvm.internal.Lambda

/**
 * Cancellation handler that releases [b] when invoked.
 */
class b_2(
    @JvmField val b: d_2,
    source: c_2,
    @JvmField val a: Int,
) : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(cause: Throwable) {
        // The cause is never used; every value of a ends in b.c(null).
        when (a) {
            0 -> b.c(null)
            else -> {
                // Clear the field held through d_2.g before releasing
                d_2.g.set(b, null)
                b.c(null)
            }
        }
    }
}
