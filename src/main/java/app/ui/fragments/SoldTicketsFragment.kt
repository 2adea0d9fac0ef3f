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

/**
 * Shows the tickets sold for one contest and plan pair, with a shimmer while loading and an empty
 * layout when nothing is found.
 */
class SoldTicketsFragment : BindingFragment<FragmentSoldTicketsBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?
    ): FragmentSoldTicketsBinding {
        return FragmentSoldTicketsBinding.inflate(inflater, container, false)
    }

    private lateinit var viewModel: SoldTicketsViewModel
    private lateinit var adapter: PrizeAndTicketAdapter

    private var contestId = 0
    private var planId = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become 0, and the check before loading treats 0 as "no data" instead
        // of sending a request.
        contestId = arguments?.getInt("CONTEST_ID") ?: 0
        planId = arguments?.getInt("PLAN_ID") ?: 0


        viewModel = ViewModelProvider(this)[SoldTicketsViewModel::class.java]

        adapter = PrizeAndTicketAdapter(
            1,
            arrayListOf()
        )

        binding.rvTicketsSold.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SoldTicketsFragment.adapter
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            addOnScrollListener(
                PaginationScrollListener(this@SoldTicketsFragment, 4)
            )
        }

        viewModel.stateLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                SoldTicketsViewModel.SoldTicketsState.Loading -> {
                }
                SoldTicketsViewModel.SoldTicketsState.Data -> {
                    binding.layoutData.visibility = View.VISIBLE
                    binding.layoutEmpty.visibility = View.GONE
                }
                SoldTicketsViewModel.SoldTicketsState.Empty -> {
                    binding.layoutData.visibility = View.GONE
                    binding.layoutEmpty.visibility = View.VISIBLE
                    binding.tvEmptyMessage.text = ""
                }
                SoldTicketsViewModel.SoldTicketsState.Error -> {
                }
                else -> Unit
            }
        }

        viewModel.loadingLive.observe(viewLifecycleOwner) { l ->
            if (l == true) {
                binding.layoutShimmer.visibility = View.VISIBLE
                binding.layoutShimmer.c()
                binding.layoutData.visibility = View.GONE
                binding.layoutEmpty.visibility = View.GONE
            } else {
                hideShimmer()
            }
        }

        // The count, empty and error observers ignore updates while the shimmer is visible. The
        // loading flag turning false, or showEmptyMessage, hides the shimmer first.
        viewModel.countLive.observe(viewLifecycleOwner) { count ->
            if (binding.layoutShimmer.visibility != View.GONE) return@observe

            if (count == 0) {
                showEmptyMessage("No tickets sold", )
            } else {
                binding.layoutData.visibility = View.VISIBLE
                binding.layoutEmpty.visibility = View.GONE
            }
        }

        viewModel.emptyLive.observe(viewLifecycleOwner) { message ->
            if (binding.layoutShimmer.visibility != View.GONE) return@observe

            showEmptyMessage(message)
        }

        viewModel.errorLive.observe(viewLifecycleOwner) { msg ->
            if (binding.layoutShimmer.visibility != View.GONE) return@observe

            msg?.let {
                context?.toast(it)
            }
        }

        // Both ids must be positive. Otherwise no request is made and the "no data" message is
        // shown.
        if (contestId > 0 && planId > 0) {
            viewModel.loadSoldTickets(contestId, planId)
        } else {
            showEmptyMessage(getString(R.string.no_data_found))
        }
    }

    private fun hideShimmer() {
        binding.layoutShimmer.d()
        binding.layoutShimmer.visibility = View.GONE
    }

    /**
     * The shimmer is hidden first so that later count, empty and error updates are no longer
     * ignored.
     */
    private fun showEmptyMessage(message: String?) {
        hideShimmer()
        binding.layoutData.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.tvEmptyMessage.text = message ?: ""
    }

    /**
     * Calls d() on the shimmer layout before super.onDestroyView() runs, while the view is still
     * in place.
     */
    override fun onDestroyView() {
        binding.layoutShimmer.d()
        super.onDestroyView()
    }
}
