// Stands in for kotlinx-coroutines' internal sync.SemaphoreKt file class, under the shrunk name
// ga.f_2 and ga.g_2 touch (a = the segment size). Not the library's code.
package ga

class i_2 {
    companion object {
        @JvmField
        val a: Int = 16
    }
}
