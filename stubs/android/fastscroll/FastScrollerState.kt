// Stands in for RecyclerView's FastScroller state, as the scroll code reads and writes it; only
// the members it uses. Not the library's code.
package fastscroll

import androidx.recyclerview.widget.RecyclerView

class FastScrollerState(@JvmField val recyclerView: RecyclerView) {
    /** Shortest scroll range that still gets a scrollbar. */
    @JvmField var scrollbarMinimumRange = 0
    /** The list's height and width. */
    @JvmField var recyclerViewHeight = 0
    @JvmField var recyclerViewWidth = 0
    /** Whether each scrollbar is needed. */
    @JvmField var needVerticalScrollbar = false
    @JvmField var needHorizontalScrollbar = false
    /** Vertical thumb centre and height; horizontal thumb centre and width. */
    @JvmField var verticalThumbCenterY = 0
    @JvmField var verticalThumbHeight = 0
    @JvmField var horizontalThumbCenterX = 0
    @JvmField var horizontalThumbWidth = 0
    /** 0 hidden, 1 visible, 2 dragging. */
    @JvmField var state = 0

    /** Moves to [state] and redraws the list. */
    fun setState(state: Int) {
        // Only stores the state and redraws. RecyclerView's FastScroller also shows the bars,
        // presses the thumb and schedules hiding.
        this.state = state
        recyclerView.invalidate()
    }
}
