package ga

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to createSegment, building a new [j_2] after the given one.
 */
class f_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Long, j_2?) -> Any? {

    override fun invoke(id: Long, prev: j_2?): j_2 {
        // Touches i_2 so that the class is initialised
        i_2.a
        return j_2(id, prev, 0)
    }

    companion object {
        /**
         * Single shared instance; arity 2 and the signature string describe invoke's two
         * parameters and its return type.
         */
        @JvmField
        val a = f_2(
            2, i_2::class.java, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1,
        )
    }
}
