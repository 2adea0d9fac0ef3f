// Stands in for kotlinx-coroutines' internal SemaphoreSegment, under the shrunk name ga.f_2 and
// ga.g_2 build: a segment with its id, the one before it and its pointer count. Not the library's code.
package ga

class j_2(@JvmField val id: Long, @JvmField val prev: j_2?, @JvmField val pointers: Int)
