/*
 * Drives the SoldTicketsFragment views from LiveData values, with mode choosing how a value is
 * handled. Mode 0 is a list, 1 a refresh flag, 2 a pagination flag and 3 an empty flag; any other
 * mode is an error message. It works directly on the fragment's adapter, binding, hideShimmer and
 * showEmptyMessage.
 */
package app.ui.fragments

import app.adapter.ItemDiffCallback
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.zalrofen.liveapp.R
import diff.DiffCallback

/**
 * Reacts to the sold tickets LiveData updates; [mode] selects which update is handled.
 */
class SoldTicketsObserver(private val fragment: SoldTicketsFragment, private val mode: Int) : (Any?) -> Unit {

    /**
     * result is untyped, and each branch casts it to what its mode expects, so pairing a mode with
     * a stream of another non-null type fails with a ClassCastException.
     */
    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = result as List<Nothing>?
                if (!list.isNullOrEmpty()) {
                    val adapter=fragment.adapter
                    // Old items are copied before the adapter list is cleared, so the diff sees
                    // both versions; the updates are dispatched only after the new items are in
                    // place.
                    val oldList = adapter.items.toList()

                    val diff = DiffUtil.calculateDiff(
                        DiffCallback(
                            oldList,
                            list,
                            ItemDiffCallback(6)
                        )
                    )

                    adapter.items.clear()
                    adapter.items.addAll(list)
                    diff.dispatchUpdatesTo(adapter)

                    fragment.hideShimmer()
                    fragment.binding.layoutData.visibility = View.VISIBLE
                    fragment.binding.layoutEmpty.visibility = View.GONE
                } else {
                    // A null or empty list shows the generic no-data text.
                    fragment.showEmptyMessage(fragment.getString(R.string.no_data_found))
                }
            }

            1 -> {
                // True shows the shimmer and hides both the data and empty layouts; false or null
                // only stops the shimmer.
                if ((result as Boolean?) == true) {
                    fragment.binding.layoutShimmer.visibility = View.VISIBLE
                    fragment.binding.layoutShimmer.startShimmer()
                    fragment.binding.layoutData.visibility = View.GONE
                    fragment.binding.layoutEmpty.visibility = View.GONE
                } else {
                    fragment.hideShimmer()
                }
            }

            2 -> {
                // Null counts as false and hides the spinner.
                fragment.binding.progressPagination.visibility = if ((result as Boolean?) == true) View.VISIBLE else View.GONE
            }

            3 -> {
                // Only true shows the no-data text; false and null leave the layout as it is.
                if ((result as Boolean?) == true)
                    fragment.showEmptyMessage(fragment.getString(R.string.no_data_found))
            }

            else -> {
                // Any other mode treats result as the message text to show in the empty layout.
                fragment.showEmptyMessage((result as String?)!!)
            }
        }
    }
}
