/*
 * Drives the contest plans views and the paging flags from the values that ContestPlansFragment
 * observes, one instance per stream: caseIndex 0 to 6 covers the pagination loader, refreshing,
 * ticket list, empty flag, error message, end of data and refresh signal. Branches 0 to 5 change
 * only views, the adapter and the fragment's isPaginating and endMessageShown flags. The last
 * branch resets the view model's paging state and reloads the first page.
 */
package app.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import app.adapter.ItemDiffCallback
import diff.DiffCallback
import app.functions.UnaryCallback
import com.zalrofen.liveapp.R

/**
 * Observer that responds to contest plan state changes.
 *
 * Based on the fragment's ticket list state, this observer updates
 * UI visibility, shows or hides loading indicators, refreshes ticket lists,
 * handles empty states, and displays relevant error or completion messages.
 */
class ContestPlansObserver(private val fragment: ContestPlansFragment, private val caseIndex: Int) : UnaryCallback {
    /**
     * Invokes the selected internal action associated with this observer or listener.
     */
    override fun invoke(p1: Any?): Any? {
        // Every cast here is nullable, so a null value takes the "off" or empty path instead of
        // throwing. The else branch covers caseIndex 6 and any other index.
        return when (caseIndex) {
            0 -> {
                // Both null and false hide the loader.
                val showPaginationLoader = p1 as Boolean?
                fragment.requireBinding.progressPagination.visibility = if (showPaginationLoader == true) View.VISIBLE else View.GONE

                Unit

                }
            1 -> {
                val isLoading = p1 as Boolean?
                if (isLoading == true) {
                    fragment.requireBinding.layoutShimmer.visibility = View.VISIBLE
                    fragment.requireBinding.layoutShimmer.startShimmer()
                    fragment.requireBinding.rvTicketList.visibility = View.GONE
                    fragment.requireBinding.layoutEmpty.visibility = View.GONE

                } else {
                    // When loading ends with no items, only the shimmer is hidden. The list and
                    // empty views stay GONE from the loading branch until branch 2, 3 or 4 sets
                    // them.
                    if (fragment.adapter.items.size > 0) {
                        fragment.hideShimmer()
                        fragment.requireBinding.rvTicketList.visibility = View.VISIBLE
                        fragment.requireBinding.layoutEmpty.visibility = View.GONE
                    } else {
                        fragment.hideShimmer()
                    }
                }

                Unit

                }
            2 -> {
                // A null or empty list goes to showEmpty with ticket_not_found. A non-empty list
                // is diffed against a copy of the adapter contents taken before clear().
                val responseItemsList = p1 as List<*>?
                if (responseItemsList?.let { it.isNotEmpty() } == true) {
                    val adapterItems = fragment.adapter.items
                    val diffResult = DiffUtil.calculateDiff(
                        DiffCallback(adapterItems.toList(), responseItemsList, ItemDiffCallback(1))
                    )
                    // The adapter owns the element type; the new list replaces its contents as is
                    adapterItems.clear()
                    adapterItems.addAll(responseItemsList as List<Nothing>)
                    // The diff is dispatched after the replacement, so the adapter already holds
                    // the new rows when notified.
                    diffResult.dispatchUpdatesTo(fragment.adapter)
                    fragment.hideShimmer()
                    fragment.requireBinding.rvTicketList.visibility = View.VISIBLE
                    fragment.requireBinding.layoutEmpty.visibility = View.GONE
                } else {
                    fragment.showEmpty(fragment.getString(R.string.ticket_not_found))
                }

                Unit

                }
            3 -> {
                val isEmptyState = p1 as Boolean?
                if (isEmptyState == true) {
                    // False leaves every view as it is.
                    fragment.showEmpty(fragment.getString(R.string.ticket_not_found))
                }

                Unit

                }
            4 -> {
                val errorMessage = p1 as String?
                Toast.makeText(fragment.requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                if (fragment.adapter.items.size == 0) {
                    fragment.showEmpty(errorMessage)
                }

                Unit

                }
            5 -> {
                val isEndReached = p1 as Boolean?
                if (isEndReached == true && fragment.isPaginating && !fragment.endMessageShown && fragment.adapter.items.size > 0) {
                    val noMoreTickets = fragment.getString(R.string.no_more_tickets)
                    Toast.makeText(fragment.requireContext(), noMoreTickets, Toast.LENGTH_SHORT).show()
                    fragment.endMessageShown = true
                    fragment.isPaginating = false
                }

                Unit

                }
            else -> {
                val freshDataVersion = p1 as Long?
                fragment.endMessageShown = false
                fragment.isPaginating = false
                fragment.viewModel.page = 1
                fragment.viewModel.finished = false
                fragment.viewModel.dataLive.value = false
                fragment.viewModel.items.clear()
                fragment.viewModel.loadContestPlans(fragment.contestId, true, fragment.categoryId)

                Unit

                }
        }
    }

}
