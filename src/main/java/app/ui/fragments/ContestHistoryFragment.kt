/*
 * Shows a paged contest history list. On view creation it builds the adapter and scroll listener,
 * routes six view-model LiveData streams to HistoryUpdateHandler cases 0 to 5, then resets paging
 * state and starts the first load. reachedEnd and pendingLoadMore are shared with
 * PaginationScrollListener and HistoryUpdateHandler, which set and read them to decide when the
 * end-of-list notice appears.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ContestListAdapter
import app.viewmodel.ContestHistoryViewModel
import app.callback.ItemClickCallback
import com.zalrofen.liveapp.databinding.FragmentContestHistoryBinding

class ContestHistoryFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws if read outside that
     * window.
     */
    private var _b: FragmentContestHistoryBinding? = null
    val binding: FragmentContestHistoryBinding
        get() = checkNotNull(_b) { "Binding accessed after onDestroyView" }
    lateinit var viewModel: ContestHistoryViewModel
    lateinit var adapter: ContestListAdapter
    /**
     * Set by HistoryUpdateHandler after the no-more-records toast, so later end-of-data updates
     * skip the toast.
     */
    var reachedEnd = false
    /**
     * Raised by PaginationScrollListener when a scroll asks for another page, and cleared together
     * with the toast.
     */
    var pendingLoadMore = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _b = FragmentContestHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _b = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ContestHistoryViewModel::class.java]
        adapter = ContestListAdapter(ArrayList<Any>(), ItemClickCallback(this, 24))
        binding.rvResultList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ContestHistoryFragment.adapter
            // Listener case 0 loads the next page when a downward scroll comes within two rows of
            // the end.
            addOnScrollListener(PaginationScrollListener(this@ContestHistoryFragment, 0))
        }
        // The second argument picks the matching branch of HistoryUpdateHandler for each stream;
        // observers bound to viewLifecycleOwner stop before onDestroyView clears the binding.
        viewModel.loadingMoreLive.observe(viewLifecycleOwner, DelegatingObserver(HistoryUpdateHandler(this, 0), 0))
        viewModel.refreshingLive.observe(viewLifecycleOwner, DelegatingObserver(HistoryUpdateHandler(this, 1), 0))
        viewModel.stateLive.observe(viewLifecycleOwner, DelegatingObserver(HistoryUpdateHandler(this, 2), 0))
        viewModel.emptyLive.observe(viewLifecycleOwner, DelegatingObserver(HistoryUpdateHandler(this, 3), 0))
        viewModel.errorMessageLive.observe(viewLifecycleOwner, DelegatingObserver(HistoryUpdateHandler(this, 4), 0))
        viewModel.dataLive.observe(viewLifecycleOwner, DelegatingObserver(HistoryUpdateHandler(this, 5), 0))
        // Observers are registered first so they receive these resets; a recreated view starts
        // again from page 1 with an empty item list before the first request.
        viewModel.page = 1
        viewModel.finished = false
        viewModel.dataLive.value = false
        viewModel.items.clear()
        viewModel.loadContestHistory(true)
    }
}
