package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ContestListAdapter
import app.dispatch.MultiCallback
import preferences.AppPreferences
import refresh.RefreshSignal
import app.viewmodel.ContestPlansViewModel
import com.zalrofen.liveapp.databinding.FragmentContestPlansBinding

/**
 * Fragment that lists the tickets of one contest category.
 *
 * Loads the tickets page by page and shows loading, empty and
 * end-of-list states.
 */
class ContestPlansFragment : Fragment() {

    var binding: FragmentContestPlansBinding? = null

    /**
     * Throws before onCreateView and after onDestroyView, so callbacks must only touch the view
     * while it exists.
     */
    val requireBinding: FragmentContestPlansBinding
        get() = binding ?: throw IllegalStateException("Binding accessed after onDestroyView")
    var contestId: Int = 0
    var contestName: String = ""
    var categoryId: Int = 0
    var categoryName: String = ""
    lateinit var viewModel: ContestPlansViewModel
    lateinit var adapter: ContestListAdapter
    var isPaginating = false
    var endMessageShown = false


    /**
     * Creates the fragment view by initializing its binding and inflating the layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContestPlansBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    /**
     * Releases view references when the fragment view is destroyed.
     */
    override fun onDestroyView() {
        // The shimmer is stopped while the binding still exists. After the next line,
        // requireBinding throws.
        requireBinding.layoutShimmer.stopShimmer()
        binding = null
        super.onDestroyView()
    }

    /**
     * Stops shimmer animation when the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        requireBinding.layoutShimmer.stopShimmer()
    }

    /**
     * Resumes shimmer animation when the fragment becomes active.
     */
    override fun onResume() {
        super.onResume()
        // The shimmer restarts only if it is still visible, meaning loading had not finished
        // before the pause.
        if (requireBinding.layoutShimmer.visibility == View.VISIBLE) {
            requireBinding.layoutShimmer.startShimmer()
        }
    }

    /**
     * Initializes views, restores arguments, configures RecyclerView,
     * sets up listeners, and starts loading the tickets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppPreferences.getInstance(requireContext())

        // Missing arguments leave the ids at 0 and the names empty.
        arguments?.let {
            contestId = it.getInt("CONTEST_ID", 0)
            contestName = it.getString("CONTEST_NAME", "")
            categoryId = it.getInt("CATEGORY_ID", 0)
            categoryName = it.getString("CATEGORY_NAME", "")
        }
        // The ViewModel is scoped to this fragment, so each category page keeps its own paging
        // state.
        viewModel = ViewModelProvider(this)[ContestPlansViewModel::class.java]
        adapter = ContestListAdapter(ArrayList<Any>(), ticketClickListener)
        requireBinding.rvTicketList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ContestPlansFragment.adapter
            addOnScrollListener(PaginationScrollListener(this@ContestPlansFragment, 1))
        }

        // The case index decides how the emitted value is cast. Each stream must be paired with
        // the case that expects its value type, or the cast throws.
        viewModel.loadingMoreLive.observe(
            viewLifecycleOwner, DelegatingObserver(ContestPlansObserver(this, 0),1)
        )
        viewModel.refreshingLive.observe(
            viewLifecycleOwner, DelegatingObserver(ContestPlansObserver(this, 1),1)
        )
        viewModel.stateLive.observe(
            viewLifecycleOwner, DelegatingObserver(ContestPlansObserver(this, 2),1)
        )
        viewModel.emptyLive.observe(
            viewLifecycleOwner, DelegatingObserver(ContestPlansObserver(this, 3),1)
        )
        viewModel.errorMessageLive.observe(
            viewLifecycleOwner, DelegatingObserver(ContestPlansObserver(this, 4),1)
        )
        viewModel.dataLive.observe(
            viewLifecycleOwner, DelegatingObserver(ContestPlansObserver(this, 5),1)
        )
        // Every RefreshSignal update runs the reset-and-reload branch.
        RefreshSignal.lastUpdated.observe(viewLifecycleOwner, DelegatingObserver(ContestPlansObserver(this, 6),1))

        // Paging state is reset before refresh. dataLive is set to false so the end-of-list check
        // does not fire for the new run.
        endMessageShown = false
        isPaginating = false
        viewModel.page = 1
        viewModel.finished = false
        viewModel.dataLive.value = false
        viewModel.items.clear()
        // A refresh signal already stored reaches the observer above on start, which loads then.
        if (RefreshSignal.lastUpdated.value == null) viewModel.loadContestPlans(contestId, true, categoryId)
    }

    /**
     * Stops shimmer animation and hides the shimmer layout.
     */
    fun hideShimmer() {
        requireBinding.layoutShimmer.stopShimmer()
        requireBinding.layoutShimmer.visibility = View.GONE
    }

    /**
     * Shows empty state view with a message and hides the RecyclerView.
     */
    fun showEmpty(message: String?) {
        // The shimmer is stopped first so it does not keep animating behind the empty view.
        hideShimmer()
        requireBinding.rvTicketList.visibility = View.GONE
        requireBinding.layoutEmpty.visibility = View.VISIBLE
        requireBinding.tvEmpty.text = message
    }

    val ticketClickListener: MultiCallback = MultiCallback(this, 4)
}
