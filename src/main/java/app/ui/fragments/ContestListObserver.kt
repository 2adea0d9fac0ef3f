/*
 * Maps one LiveData value onto the prize distribution screen, with caseIndex, fixed at
 * construction, choosing how p1 is read: as an item list, a shimmer flag, a pagination flag, an
 * empty flag or an error message. Every branch returns Unit and works only through the fragment's
 * binding, adapter and hideShimmer, so the branches share no state of their own.
 */
package app.ui.fragments

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.adapter.ItemDiffCallback
import diff.DiffCallback
import app.functions.UnaryCallback

/**
 * Observer responsible for updating UI state during contest list loading,
 * pagination, refreshing, and empty result scenarios.
 */
class ContestListObserver(private val fragment: PrizeDistributionFragment, private val caseIndex: Int) : UnaryCallback {
    /**
     * Invokes the selected internal action associated with this observer or listener.
     */
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex other than 0 to 3 falls to the else branch, which reads p1 as a String.
        return when (caseIndex) {
            0 -> {
                // The cast is non-null, so a null value throws here. An empty list switches to the
                // empty layout without touching the adapter, so rows from an earlier load stay in
                // the adapter while hidden.
                val items = p1 as List<*>
                if (items.isEmpty()) {
                    fragment.hideShimmer()
                    fragment.getBinding().layoutData.visibility = View.GONE
                    fragment.getBinding().layoutEmpty.visibility = View.VISIBLE
                } else {
                    val adapterItems = fragment.adapter.items
                    // The diff compares a copy taken before clear() with the new list, so it
                    // describes the change from old contents to new.
                    val diffResult = DiffUtil.calculateDiff(
                        DiffCallback(adapterItems.toList(), items, ItemDiffCallback(4))
                    )
                    // The adapter owns the element type; the new list replaces its contents as is
                    adapterItems.clear()
                    adapterItems.addAll(items as List<Nothing>)
                    // Dispatching after the replacement means the adapter already holds the new
                    // rows when the change notifications arrive.
                    diffResult.dispatchUpdatesTo(fragment.adapter)
                    fragment.hideShimmer()
                    fragment.getBinding().layoutData.visibility = View.VISIBLE
                    fragment.getBinding().layoutEmpty.visibility = View.GONE
                }
                Unit
            }
            1 -> {
                val showShimmer = p1 as Boolean
                // Only true changes the data and empty layouts; false just stops the shimmer and
                // leaves their visibility to branches 0, 3 and else.
                if (showShimmer) {
                    fragment.getBinding().layoutShimmer.visibility = View.VISIBLE
                    fragment.getBinding().layoutShimmer.startShimmer()
                    fragment.getBinding().layoutData.visibility = View.GONE
                    fragment.getBinding().layoutEmpty.visibility = View.GONE
                } else {
                    fragment.hideShimmer()
                }
                Unit
            }
            2 -> {
                val isPaginating = p1 as Boolean
                fragment.getBinding().progressPagination.visibility = if (isPaginating) View.VISIBLE else View.GONE
                Unit
            }
            3 -> {
                val isEmpty = p1 as Boolean
                // False does nothing, so a data layout hidden earlier is not shown again here.
                if (isEmpty) {
                    fragment.hideShimmer()
                    fragment.getBinding().layoutData.visibility = View.GONE
                    fragment.getBinding().layoutEmpty.visibility = View.VISIBLE
                }
                Unit
            }
            else -> {
                // A null or non-String value fails this cast before any view changes.
                val message = p1 as String
                fragment.hideShimmer()
                fragment.getBinding().layoutData.visibility = View.GONE
                fragment.getBinding().layoutEmpty.visibility = View.VISIBLE
                fragment.getBinding().tvEmptyMessage.text = message
                Unit
            }
        }
    }

}
