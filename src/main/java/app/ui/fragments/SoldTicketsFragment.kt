/*
 * Loads a ticket list for the contest and plan ids passed in the fragment arguments. The view
 * model is scoped to this fragment. Each of its five LiveData streams is observed through a
 * DelegatingObserver that wraps a SoldTicketsObserver with its own index. The load starts only
 * when both ids are positive; otherwise the empty layout replaces the data layout. The shimmer is
 * stopped when the empty message is shown and again when the view is destroyed.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PrizeAndTicketAdapter
import app.ui.base.BindingFragment
import app.viewmodel.SoldTicketsViewModel
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.FragmentSoldTicketsBinding

class SoldTicketsFragment : BindingFragment<FragmentSoldTicketsBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?
    ): FragmentSoldTicketsBinding {
        // Passing false leaves attaching the inflated view to the fragment framework; the
        // container only supplies layout parameters.
        return FragmentSoldTicketsBinding.inflate(inflater, container, false)
    }

    lateinit var viewModel: SoldTicketsViewModel
    lateinit var adapter: PrizeAndTicketAdapter

    var contestId = 0
    var planId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt returns 0 for a missing key and the elvis covers a null bundle, so 0 means
        // an absent id in both fields.
        contestId = arguments?.getInt("CONTEST_ID") ?: 0
        planId = arguments?.getInt("PLAN_ID") ?: 0


        viewModel = ViewModelProvider(this)[SoldTicketsViewModel::class.java]

        adapter = PrizeAndTicketAdapter(
            1,
            arrayListOf()
        )

        binding.rvTicketsSold.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The qualified name is needed because inside apply a bare adapter would resolve to
            // the RecyclerView's own adapter property.
            adapter = this@SoldTicketsFragment.adapter
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            addOnScrollListener(
                PaginationScrollListener(this@SoldTicketsFragment, 4)
            )
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // none of them reaches the binding afterwards.
        viewModel.stateLive.observe(viewLifecycleOwner, DelegatingObserver(SoldTicketsObserver(this, 0), 0))
        viewModel.loadingLive.observe(viewLifecycleOwner, DelegatingObserver(SoldTicketsObserver(this, 1), 0))
        viewModel.loadingMoreLive.observe(viewLifecycleOwner, DelegatingObserver(SoldTicketsObserver(this, 2), 0))
        viewModel.emptyLive.observe(viewLifecycleOwner, DelegatingObserver(SoldTicketsObserver(this, 3), 0))
        viewModel.errorLive.observe(viewLifecycleOwner, DelegatingObserver(SoldTicketsObserver(this, 4), 0))

        // For example, contestId 7 with planId 0 skips the request and shows the no-data text
        // instead.
        if (contestId > 0 && planId > 0) {
            viewModel.loadSoldTickets(contestId, planId)
        } else {
            showEmptyMessage(getString(R.string.no_data_found))
        }
    }

    fun hideShimmer() {
        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility = View.GONE
    }

    /**
     * The shimmer is hidden first, so the empty layout is not covered by it.
     */
    fun showEmptyMessage(message: String?) {
        hideShimmer()
        binding.layoutData.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.tvEmptyMessage.text = message ?: ""
    }

    override fun onDestroyView() {
        binding.layoutShimmer.stopShimmer()
        super.onDestroyView()
    }
}
