/*
 * Turns one view-model stream update into view changes on ContestHistoryFragment, with op choosing
 * the reaction as wired in that fragment: pagination spinner, shimmer, list contents, empty state,
 * error message or end-of-data notice. The list case diffs the incoming rows against the adapter's
 * current items before replacing them. The error and end cases read the adapter contents and the
 * fragment's paging flags.
 */
package app.ui.fragments

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import app.adapter.ItemDiffCallback
import diff.DiffCallback
import com.zalrofen.liveapp.R

class HistoryUpdateHandler(
    private val binding: ContestHistoryFragment,
    private val op: Int
) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        when (op) {
            // Only exactly true shows the spinner; false or null hides it.
            0 -> binding.binding.progressPagination.visibility = if (v == true) View.VISIBLE else View.GONE
            1 -> {
                if (v == true) {
                    binding.binding.layoutShimmer.visibility = View.VISIBLE
                    binding.binding.layoutShimmer.startShimmer()
                    // The list stays hidden during a refresh until case 2 receives non-empty data
                    // and shows it again.
                    binding.binding.rvResultList.visibility = View.GONE
                } else {
                    binding.binding.layoutShimmer.stopShimmer()
                    binding.binding.layoutShimmer.visibility = View.GONE
                }
            }
            2 -> {
                val newList = v as List<Any?>?
                if (!newList.isNullOrEmpty()) {
                    val adapter = binding.adapter
                    // Copied before the clear below, so the diff compares against the old rows
                    // rather than an emptied list.
                    val oldList = adapter.items.toList()
                    val diff = DiffCallback(oldList, newList, ItemDiffCallback(0))
                    val result = DiffUtil.calculateDiff(diff)
                    adapter.items.run {
                        clear()
                        addAll(newList as List<Nothing>)
                    }
                    // Dispatched after the items are replaced, so the adapter binds the new rows
                    // while receiving item-level changes instead of a full reload.
                    result.dispatchUpdatesTo(adapter)
                    binding.binding.rvResultList.visibility = View.VISIBLE
                    binding.binding.layoutEmpty.visibility = View.GONE
                } else {
                    binding.binding.rvResultList.visibility = View.GONE
                    binding.binding.layoutEmpty.visibility = View.VISIBLE
                }
            }
            3 -> {
                // Only true acts; false leaves visibility to the list case.
                if (v == true) {
                    binding.binding.rvResultList.visibility = View.GONE
                    binding.binding.layoutEmpty.visibility = View.VISIBLE
                }
            }
            4 -> {
                val msg = v as? String
                // A later page that fails keeps the rows already listed.
                if (binding.adapter.items.isNotEmpty()) return
                binding.binding.layoutShimmer.stopShimmer()
                binding.binding.layoutShimmer.visibility = View.GONE
                binding.binding.rvResultList.visibility = View.GONE
                binding.binding.layoutEmpty.visibility = View.VISIBLE
                // A null or non-String value leaves the message blank.
                binding.binding.tvEmptyMessage.text = msg ?: ""
            }
            else -> {
                // The toast needs a pending scroll request, no earlier end notice and existing
                // rows. For example, a true arriving before any scroll-triggered load is ignored
                // because pendingLoadMore is still false.
                if (v == true && binding.pendingLoadMore && !binding.reachedEnd && binding.adapter.items.isNotEmpty()) {
                    Toast.makeText(
                        binding.requireContext(),
                        binding.getString(R.string.no_more_records),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.reachedEnd = true
                    binding.pendingLoadMore = false
                }
            }
        }
    }
}
