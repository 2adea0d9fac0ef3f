// Stands in for kotlinx-coroutines' internal SemaphoreSegment, which ga.CreateSegmentReference
// builds: a segment with its id, the one before it and its pointer count. Not the library's code.
package ga

class SemaphoreSegment(@JvmField val id: Long, @JvmField val prev: SemaphoreSegment?, @JvmField val pointers: Int)
