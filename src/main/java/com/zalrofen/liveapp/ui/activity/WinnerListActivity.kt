/*
 * Shows a ticket's result header and a paged list of winners for the contest and plan named in the
 * launching intent. onCreate keeps a fixed order: it reads the ids, creates the view model, builds
 * the UI, attaches observers and then requests the first page. The scroll listener asks for more
 * pages near the end of the list. The companion's static handlers take the activity as an explicit
 * argument and update the list, the shimmer, the pagination spinner, and the empty and error
 * views. Two flags ensure the end-of-list toast follows a scroll attempt and shows at most once.
 */
package com.zalrofen.liveapp.ui.activity

import app.adapter.ItemDiffCallback
import adapters.WinnerListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.databinding.ActivityWinnerListBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import diff.DiffCallback
import util.CurrencyFormatter
import app.viewmodel.WinnersViewModel
import app.ui.fragments.DelegatingObserver
import com.zalrofen.liveapp.data.model.WinnerModel

class WinnerListActivity : BaseActivity<ActivityWinnerListBinding>() {

    private lateinit var viewModel: WinnersViewModel
    private lateinit var adapter: WinnerListAdapter

    /**
     * Set only after the end toast is shown and never reset here, so the toast appears at most
     * once per activity instance.
     */
    private var isLastToastShown = false
    /**
     * Set when a scroll reaches near the end; handlePaginationEnd needs it so the end toast never
     * shows without a scroll attempt.
     */
    private var paginationAttempted = false

    /**
     * Both ids stay 0 when the intent lacks them, and they are still passed to loadWinners.
     */
    private var contestId = 0
    private var planId = 0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Must come first so contestId and planId are set before the first page is requested.
        initManagers()
        // The view model must exist before the scroll listener and observers, which read it.
        setupViewModel()
        handleIntent()
        setupToolbar()
        setupRecyclerView()
        observeViewModel()
        // Runs after the observers are attached, so they see the reset and the first results.
        loadData()
    }

    private fun handleIntent() {

        // A missing ticket number shows as an empty string in the label.
        val ticketNo = intent.getStringExtra("TICKET_NUMBER") ?: ""
        intent.getDoubleExtra("ENTRY_FEE", 0.0)
        // Status depends only on winAmount: 0.01 shows won, while 0 or a missing extra shows lost.
        val winAmount = intent.getDoubleExtra("WIN_AMOUNT", 0.0)
        binding.tvPrize.text = CurrencyFormatter.format(
            winAmount,
            intent.getStringExtra("CURRENCY_SYMBOL")
        )

        binding.tvTicket.text =
            getString(R.string.ticket_number_format_label, ticketNo)

        binding.tvStatus.text =
            if (winAmount > 0)
                getString(R.string.status_won)
            else
                getString(R.string.status_lost)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        // Starts empty; handleListChanged later fills adapter.items in place.
        adapter = WinnerListAdapter(ArrayList())
        binding.rvWinnerList.apply {
            layoutManager = LinearLayoutManager(this@WinnerListActivity)
            adapter = this@WinnerListActivity.adapter
        }
        binding.rvWinnerList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                    val layoutManager = recyclerView.layoutManager
                            // With any other layout manager the cast yields null and the listener
                            // returns.
                            as? LinearLayoutManager
                        ?: return

                    val totalItemCount = layoutManager.itemCount
                    val lastVisibleItem =
                        layoutManager.findLastVisibleItemPosition()

                    // Fires when scrolling down within two items of the end: with 20 items, the
                    // last visible position must be 18 or 19. totalItemCount > 0 keeps an empty
                    // list from paging.
                    if (
                        dy > 0 &&
                        totalItemCount > 0 &&
                        lastVisibleItem >= totalItemCount - 2 &&
                        !viewModel.loading
                    ) {
                        // Set even when no request follows, so a finished list can still trigger
                        // the end toast.
                        paginationAttempted = true
                        // Only request the next page while idle and more pages remain
                        if (!viewModel.loading && !viewModel.finished) {
                            // false here and true in loadData tell the view model whether this is
                            // the first load.
                            viewModel.loadWinners(
                                contestId,
                                false,
                                planId
                            )
                        }
                    }
                }
            }
        )
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[WinnersViewModel::class.java]
    }

    private fun initManagers() {
        contestId = intent.getIntExtra("CONTEST_ID",0)
        if (contestId <= 0)
            contestId = intent.getIntExtra("CONTEST_ID", 0)
        planId = intent.getIntExtra("PLAN_ID", 0)
        if (planId <= 0)
            planId = intent.getIntExtra("PLAN_ID", 0)
    }

    private fun loadData() {
        // Clears paging state so the first request starts at page 1 with no retained items.
        viewModel.page = 1
        viewModel.finished = false
        viewModel.dataLive.value = false
        viewModel.items.clear()
        viewModel.loadWinners(
            contestId,
            true,
            planId
        )
    }

    private fun observeViewModel() {
        // Each observer is tied to this activity's lifecycle.
        viewModel.stateLive.observe(this, DelegatingObserver(WinnerListDispatcher(this, 0), 0))
        viewModel.refreshingLive.observe(this, DelegatingObserver(WinnerListDispatcher(this, 1), 0))
        viewModel.loadingMoreLive.observe(this, DelegatingObserver(WinnerListDispatcher(this, 2), 0))
        // The view model posts the empty flag to emptyLive and the message to errorMessageLive.
        viewModel.emptyLive.observe(this, DelegatingObserver(WinnerListDispatcher(this, 3), 0))
        viewModel.errorMessageLive.observe(this, DelegatingObserver(WinnerListDispatcher(this, 4), 0))
        viewModel.dataLive.observe(this, DelegatingObserver(WinnerListDispatcher(this, 5), 0))
    }

    companion object {

        @JvmStatic
        fun handleListChanged(activity: WinnerListActivity, list: List<WinnerModel>?): Any = with(activity) {
            // A null or empty list shows the empty view and leaves the adapter's items as they
            // were.
            if (list.isNullOrEmpty()) {
                showEmpty()
                return@with
            }

            val items = adapter.items
            // The diff compares a copy of the old items with the new list, and it must be computed
            // before the backing list is cleared.
            val diffResult =
                DiffUtil.calculateDiff(
                    DiffCallback(
                        items.toList(),
                        list,
                        ItemDiffCallback(8)
                    )
                )

            items.clear()
            items.addAll(list)
            // Dispatched after the list is swapped, so only changed rows are updated.
            diffResult.dispatchUpdatesTo(adapter)

            showContent()
        }

        @JvmStatic
        fun handleLoadingChanged(activity: WinnerListActivity, it: Boolean?): Any = with(activity) {
            // A null value counts as not loading and hides the shimmer.
            if (it == true) showLoading()
            else hideLoading()
        }

        @JvmStatic
        fun handlePaginationProgressChanged(activity: WinnerListActivity, it: Boolean?): Any = with(activity) {
            binding.progressPagination.visibility =
                if (it == true) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun handleEmptyChanged(activity: WinnerListActivity, it: Boolean?): Any = with(activity) {
            // false or null changes nothing; the content view returns through handleListChanged.
            if (it == true) showEmpty()
        }

        @JvmStatic
        fun handleError(activity: WinnerListActivity, it: String?): Any = with(activity) {
            showError(it)
        }

        @JvmStatic
        fun handlePaginationEnd(activity: WinnerListActivity, it: Boolean?): Any = with(activity) {

            // All three must hold: the end signal, a scroll-triggered page attempt, and no earlier
            // toast.
            if (
                it == true &&
                paginationAttempted &&
                !isLastToastShown
            ) {
                // With an empty list both flags stay unchanged, so a later signal can still show
                // the toast.
                if (adapter.items.isNotEmpty()) {
                    showToast(
                        getString(R.string.no_more_records)
                    )
                    isLastToastShown = true
                    paginationAttempted = false
                }
            }
        }
    }

    private fun showLoading() {
        binding.layoutShimmer.visibility = View.VISIBLE
        binding.layoutShimmer.startShimmer()
        // The list stays hidden while the shimmer runs until showContent makes it visible.
        binding.layoutData.visibility = View.GONE
    }

    private fun hideLoading() {
        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility = View.GONE
    }

    private fun showContent() {
        binding.layoutData.visibility = View.VISIBLE
        binding.layoutEmpty.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.layoutData.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
    }

    /**
     * Reuses the empty layout to show the message, and a null message clears its text.
     */
    private fun showError(msg: String?) {
        hideLoading()
        binding.layoutData.visibility = View.GONE
        binding.layoutEmpty.visibility = View.VISIBLE
        binding.tvEmpty.text = msg ?: ""
    }

    private fun showToast(msg: String) {
        Toast.makeText(
            this,
            msg,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityWinnerListBinding.inflate(inflater)
}
