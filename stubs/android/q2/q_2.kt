// Stands in for RecyclerView's FastScroller state, as the shrunk scroll code reads and writes it;
// only the members it uses. Not the library's code.
package q2

import androidx.recyclerview.widget.RecyclerView

class q_2(@JvmField val s: RecyclerView) {
    /** Shortest scroll range that still gets a scrollbar. */
    @JvmField var a = 0
    /** The list's height and width. */
    @JvmField var r = 0
    @JvmField var q = 0
    /** Whether each scrollbar is needed. */
    @JvmField var t = false
    @JvmField var u = false
    /** Vertical thumb centre and height; horizontal thumb centre and width. */
    @JvmField var l = 0
    @JvmField var k = 0
    @JvmField var o = 0
    @JvmField var n = 0
    /** 0 hidden, 1 visible, 2 dragging. */
    @JvmField var v = 0

    /** Moves to [state] and redraws the list. */
    fun g(state: Int) {
        v = state
        s.invalidate()
    }
}
