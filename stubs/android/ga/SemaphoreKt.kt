// Stands in for kotlinx-coroutines' internal sync.SemaphoreKt file class, with the segment size
// ga.CreateSegmentReference touches. Not the library's code.
package ga

class SemaphoreKt {
    companion object {
        /**
         * Fixed at 16, whereas kotlinx-coroutines reads the
         * kotlinx.coroutines.semaphore.segmentSize system property, with 16 as its default.
         */
        @JvmField
        val SEGMENT_SIZE: Int = 16
    }
}
