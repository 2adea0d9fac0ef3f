/*
 * Lists the user's purchased tickets in a RecyclerView fed by PurchasedTicketsViewModel. Each
 * onViewCreated resets the view model's paging state and asks for the first load, and a
 * PaginationScrollListener is attached to the list. Observers switch the screen between a shimmer
 * placeholder, the list, a pagination spinner and an empty layout. The list observer replaces the
 * adapter's items and dispatches a DiffUtil result, so only the changed rows are redrawn.
 * Everything that touches b must run between onCreateView and onDestroyView.
 */
package app.ui.fragments

import app.adapter.ContestListAdapter
import app.adapter.ItemDiffCallback
import app.callback.ItemClickCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.FragmentPurchasedTicketsBinding
import diff.DiffCallback
import app.viewmodel.PurchasedTicketsViewModel

class PurchasedTicketsFragment : Fragment() {

    var binding: FragmentPurchasedTicketsBinding? = null
    val b get() = binding ?: error("Binding accessed after onDestroyView")
    lateinit var viewModel: PurchasedTicketsViewModel
    lateinit var adapter: ContestListAdapter
    /**
     * Cleared by the dataLive observer once data arrives while rows exist; while it is false, that
     * observer does nothing.
     */
    var loadingMore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPurchasedTicketsBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this).get(PurchasedTicketsViewModel::class.java)
        // The adapter starts empty, and the stateLive observer fills it.
        adapter = ContestListAdapter(ArrayList<Any>(), ItemClickCallback(this, 0), 0)

        b.rvTicketList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PurchasedTicketsFragment.adapter

            addOnScrollListener(PaginationScrollListener(this@PurchasedTicketsFragment, 3))
        }
        viewModel.loadingMoreLive.observe(viewLifecycleOwner, Observer {
            // Null counts as false and hides the spinner.
            if (it == true)
                b.progressPagination.visibility = View.VISIBLE
            else
                b.progressPagination.visibility = View.GONE
        })
        viewModel.refreshingLive.observe(viewLifecycleOwner, Observer {
            val isLoading=it == true
            if (isLoading) {
                b.layoutShimmer.visibility = View.VISIBLE
                b.layoutShimmer.startShimmer()
                b.rvTicketList.visibility = View.GONE
            } else {
                // When refreshing stops and rows exist, the list comes back; with no rows only the
                // shimmer stops, and the empty layout is left to emptyLive, stateLive or
                // errorMessageLive.
                if (adapter.items.size > 0) {
                    b.rvTicketList.visibility = View.VISIBLE
                    b.layoutEmpty.visibility = View.GONE
                } else {
                    hideShimmer()
                }
            }
        })

        viewModel.stateLive.observe(viewLifecycleOwner, Observer { result: List<Any?>? ->
            hideShimmer()
            if (!result.isNullOrEmpty()) {
                // The snapshot is taken before adapter.items is cleared below, so DiffUtil can
                // compare the old contents with the new ones.
                val oldList = adapter.items.toList()

                val diff = DiffUtil.calculateDiff(
                    DiffCallback(
                        oldList,
                        result,
                        ItemDiffCallback(5)
                    )
                )

                adapter.items.clear()
                // The cast to List<Nothing> lets addAll take the List<Any?> into the adapter's
                // list. dispatchUpdatesTo runs after the swap, so the notified positions match the
                // new contents.
                adapter.items.addAll(result as List<Nothing>)
                diff.dispatchUpdatesTo(adapter)

                b.rvTicketList.visibility = View.VISIBLE
                b.layoutEmpty.visibility = View.GONE
            } else {
                // A null or empty result shows the generic no-data text.
                showEmpty(null)
            }
        })

        viewModel.emptyLive.observe(viewLifecycleOwner, Observer {
            if (it == true)
                // Only true shows the ticket-specific empty text; false and null leave the layout
                // alone.
                showEmpty(getString(R.string.no_ticket_found))
        })
        viewModel.errorMessageLive.observe(viewLifecycleOwner, Observer {
            // Null or blank messages, and failures while rows are listed, leave the layout as it is.
            it?.let { msg ->
                if (!msg.isBlank() && adapter.items.isEmpty()) {
                    hideShimmer()
                    b.rvTicketList.visibility = View.GONE
                    b.layoutEmpty.visibility = View.VISIBLE
                    b.tvEmpty.text = msg
                }
            }
        })

        viewModel.dataLive.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                // Only when loadingMore is set and rows already exist are the pagination spinner
                // hidden and the flag cleared.
                if (loadingMore) {
                    if (adapter.items.size > 0) {
                        b.progressPagination.visibility = View.GONE
                        loadingMore = false
                    }
                }
            }
        })

        // The ViewModel is scoped to this fragment and outlives its view, so paging state is reset
        // here; otherwise a recreated view would carry on from the old page, possibly with
        // finished already set.
        viewModel.page = 1
        viewModel.finished = false
        viewModel.dataLive.value = false
        viewModel.items.clear()
        viewModel.loadPurchasedTickets(true)
    }

    /**
     * The animation is stopped as well as hidden, so it does not keep running off screen.
     */
    fun hideShimmer() {
        b.layoutShimmer.stopShimmer()
        b.layoutShimmer.visibility = View.GONE
    }

    fun showEmpty(message: String?) {
        hideShimmer()
        b.rvTicketList.visibility = View.GONE
        b.layoutEmpty.visibility = View.VISIBLE
        // A null message falls back to the generic no-data text.
        b.tvEmpty.text = message ?: getString(R.string.no_data_found)
    }
}
