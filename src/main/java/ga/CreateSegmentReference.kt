/*
 * Wraps segment creation as one shared two-argument function object. invoke takes an id and the
 * previous SemaphoreSegment, which may be null, and returns a new SemaphoreSegment for that id
 * after it, with zero as the third argument. The companion's INSTANCE is the copy built here for
 * reuse.
 */
package ga

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to createSegment, building a new [SemaphoreSegment] after the given one.
 */
class CreateSegmentReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, SemaphoreSegment?) -> Any? {

    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        // Touches SemaphoreKt so that the class is initialised
        SemaphoreKt.SEGMENT_SIZE
        return SemaphoreSegment(id, prev, 0)
    }

    companion object {
        /**
         * Single shared instance; arity 2 and the signature string describe invoke's two
         * parameters and its return type.
         */
        @JvmField
        val INSTANCE = CreateSegmentReference(
            2, SemaphoreKt::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1,
        )
    }
}
