/*
 * Sets up a list screen whose binding exists only between onCreateView and onDestroyView. Each of
 * the view model's five LiveData streams is observed through a ContestListObserver picked by
 * index. Loading starts only for a positive plan id; otherwise the shimmer is hidden and the empty
 * layout is shown at once. The observers are tied to viewLifecycleOwner, so they stop with the
 * view, while the view model survives and is reset before each reload.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PrizeAndTicketAdapter
import app.viewmodel.PrizeDistributionViewModel
import com.zalrofen.liveapp.databinding.FragmentPrizeDistributionBinding

/**
 * The prize of each rank of one plan (argument PLAN_ID), 20 ranks a page. ContestListObserver
 * updates the views; ContestPlanDetailActivity reloads it on the refresh signal.
 */
class PrizeDistributionFragment : Fragment() {

    /**
     * Null outside the view's lifetime; getBinding throws then.
     */
    private var _b: FragmentPrizeDistributionBinding? = null
    fun getBinding(): FragmentPrizeDistributionBinding =
        checkNotNull(_b) { "Binding accessed after onDestroyView" }
    lateinit var viewModel: PrizeDistributionViewModel
    lateinit var adapter: PrizeAndTicketAdapter
    var planId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _b = FragmentPrizeDistributionBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        // stopShimmer needs the binding, so it runs while _b is still set.
        _b?.layoutShimmer?.stopShimmer()
        super.onDestroyView()
        _b = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves 0, and no request is made for it.
        planId = arguments?.getInt("PLAN_ID") ?: 0
        viewModel = ViewModelProvider(this)[PrizeDistributionViewModel::class.java]
        // The adapter starts with 0 and an empty list; its rows reach it later through the
        // observers.
        adapter = PrizeAndTicketAdapter(0, arrayListOf())
        getBinding().rvPrizePool.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PrizeDistributionFragment.adapter
            // Code 2 routes scroll events to the prize-distribution pagination case.
            addOnScrollListener(PaginationScrollListener(this@PrizeDistributionFragment, 2))
        }
        // Each ContestListObserver gets this fragment and an index from 0 to 4, one per stream.
        // Keep each index with its own LiveData when adding or moving an observer.
        viewModel.stateLive.observe(viewLifecycleOwner, DelegatingObserver(ContestListObserver(this, 0), 0))
        viewModel.refreshingLive.observe(viewLifecycleOwner, DelegatingObserver(ContestListObserver(this, 1), 0))
        viewModel.loadingMoreLive.observe(viewLifecycleOwner, DelegatingObserver(ContestListObserver(this, 2), 0))
        // The view model posts the empty flag to emptyLive and the message to errorMessageLive.
        viewModel.emptyLive.observe(viewLifecycleOwner, DelegatingObserver(ContestListObserver(this, 3), 0))
        viewModel.errorMessageLive.observe(viewLifecycleOwner, DelegatingObserver(ContestListObserver(this, 4), 0))
        if (planId > 0) {
            // The view model can outlive the view, so paging restarts from page 1.
            viewModel.page = 1
            viewModel.finished = false
            viewModel.items.clear()
            viewModel.loadPrizeDistribution(planId, true)
        } else {
            hideShimmer()
            // The data layout is hidden too, so only the empty layout shows when there is no plan.
            getBinding().layoutData.visibility = View.GONE
            getBinding().layoutEmpty.visibility = View.VISIBLE
        }
    }

    fun hideShimmer() {
        // getBinding throws after onDestroyView, so hideShimmer may only be called while the view
        // exists.
        getBinding().layoutShimmer.stopShimmer()
        getBinding().layoutShimmer.visibility = View.GONE
    }
}
