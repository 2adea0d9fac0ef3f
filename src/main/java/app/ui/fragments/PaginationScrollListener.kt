/*
 * Scroll listener shared by several screens. op decides what the untyped binding is cast to, so a
 * mismatched pairing throws ClassCastException on the first scroll. Cases 0 to 3 call the view
 * model's own load method, case 4 issues the sold-tickets request directly, and the last case
 * recomputes scrollbar visibility and thumb geometry on the fast-scroller state.
 */
package app.ui.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.TicketsCallback
import fastscroll.FastScrollerState

// Requests the next page once the list nears its end; the last case updates a fast scroller.
class PaginationScrollListener(
    private val binding: Any?,
    private val op: Int
) : RecyclerView.OnScrollListener() {

    /**
     * Called on every scroll, including layout passes that report a dy of 0, which the paging
     * cases ignore.
     */
    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        when (op) {
            0 -> {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val total = lm.itemCount
                val visible = lm.findLastVisibleItemPosition()
                // Fires only on a downward scroll once the last visible position is among the
                // final two; with 20 items, position 18 or 19 qualifies.
                if (dy > 0 && total > 0 && visible >= total - 2) {
                    val b = binding as ContestHistoryFragment
                    val vm = b.viewModel
                    // Checking loading first keeps scrolls during an ongoing request from raising
                    // pendingLoadMore; the inner check also stops the request after the last page,
                    // while leaving the flag set for the end notice.
                    if (!vm.loading) {
                        b.pendingLoadMore = true
                        if (!vm.loading && !vm.finished) vm.loadContestHistory(false)
                    }
                }
            }
            1 -> {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val total = lm.itemCount
                val visible = lm.findLastVisibleItemPosition()
                if (dy > 0 && total > 0 && visible >= total - 2) {
                    val b = binding as ContestPlansFragment
                    val vm = b.viewModel
                    if (!vm.loading) {
                        // Raised whenever no request is running, even when finished is true, as in
                        // case 0.
                        b.isPaginating = true
                        val contestId = b.contestId
                        val categoryId = b.categoryId
                        if (!vm.loading && !vm.finished) {
                            vm.loadContestPlans(contestId, false, categoryId)
                        }
                    }
                }
            }
            2 -> {
                val b = binding as PrizeDistributionFragment
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val total = lm.itemCount
                val visible = lm.findLastVisibleItemPosition()
                if (dy > 0 && total > 0 && visible >= total - 2) {
                    val vm = b.viewModel
                    if (!vm.loading) {
                        val planId = b.planId
                        if (!vm.loading && !vm.finished) {
                            vm.loadPrizeDistribution(planId, false)
                        }
                    }
                }
            }
            3 -> {
                val b = binding as PurchasedTicketsFragment
                // A plain cast here, so a layout manager that is not a LinearLayoutManager throws
                // instead of returning.
                val lm = rv.layoutManager as LinearLayoutManager
                val total = lm.itemCount
                val visible = lm.findLastVisibleItemPosition()
                if (dy > 0 && total > 0 && visible >= total - 2) {
                    val vm = b.viewModel
                    if (!vm.loading) {
                        b.loadingMore = true
                        if (!vm.loading && !vm.finished) vm.loadPurchasedTickets(false)
                    }
                }
            }
            4 -> {
                val b = binding as SoldTicketsFragment
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                val total = lm.itemCount
                val visible = lm.findLastVisibleItemPosition()
                if (dy > 0 && total > 0 && visible >= total - 2) {
                    val vm = b.viewModel
                    // Skips while a page or the first load is in progress.
                    if (vm.loadingMoreLive.value == true || vm.loadingLive.value == true) return
                    val contestId = b.contestId
                    val planId = b.planId
                    if (vm.loading || vm.finished) return
                    // loading and loadingMoreLive are set before enqueueing, so further scroll events
                    // during the call return early.
                    vm.loading = true
                    vm.loadingMoreLive.value = true
                    // Asks for the page after vm.page, passing 20 as the last argument;
                    // TicketsCallback with case 0 handles the response on the same view model.
                    vm.api.service().getSoldTickets(contestId, planId, vm.page + 1, 20)
                        .enqueue(TicketsCallback(0, vm))
                }
            }
            else -> {
                // Reached for any op above 4; binding must then be a FastScrollerState.
                val fs = binding as FastScrollerState
                val hOffset = rv.computeHorizontalScrollOffset()
                val vOffset = rv.computeVerticalScrollOffset()
                val minimumRange = fs.scrollbarMinimumRange
                val vExtent = fs.recyclerView.computeVerticalScrollRange()
                val vThumb = fs.recyclerViewHeight
                // A bar is needed when the content range exceeds the view size and the view is at
                // least minimumRange; range 3000, height 1000 and minimum 100 give true.
                fs.needVerticalScrollbar = vExtent - vThumb > 0 && vThumb >= minimumRange
                val hExtent = fs.recyclerView.computeHorizontalScrollRange()
                val hThumb = fs.recyclerViewWidth
                fs.needHorizontalScrollbar = hExtent - hThumb > 0 && hThumb >= minimumRange
                val vertical = fs.needVerticalScrollbar
                val horizontal = fs.needHorizontalScrollbar
                if (vertical || horizontal) {
                    if (vertical) {
                        val vThumbH = vThumb.toFloat()
                        val numerVert = vThumbH / 2.0f + vOffset
                        // Maps the viewport's center into track coordinates: height 1000, offset
                        // 500 and range 3000 give (500 + 500) * 1000 / 3000 = 333.
                        fs.verticalThumbCenterY = ((numerVert * vThumbH) / vExtent).toInt()
                        // Thumb length is height squared over range, capped at the height: 1000 *
                        // 1000 / 3000 = 333 with integer division.
                        fs.verticalThumbHeight = minOf(vThumb, (vThumb * vThumb) / vExtent)
                    }
                    if (horizontal) {
                        val hThumbH = hThumb.toFloat()
                        val numerH = hThumbH / 2.0f + hOffset
                        // Same proportion along the horizontal axis, using width and horizontal
                        // offset.
                        fs.horizontalThumbCenterX = ((numerH * hThumbH) / hExtent).toInt()
                        fs.horizontalThumbWidth = minOf(hThumb, (hThumb * hThumb) / hExtent)
                    }
                    val state = fs.state
                    // setState(1) runs only from states 0 or 1. When neither axis qualifies,
                    // setState(0) runs unless the state is already 0.
                    if (state == 0 || state == 1) {
                        fs.setState(1)
                    }
                } else if (fs.state != 0) {
                    fs.setState(0)
                }
            }
        }
    }
}
