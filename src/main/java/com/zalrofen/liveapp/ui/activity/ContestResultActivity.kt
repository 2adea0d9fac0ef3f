/*
 * Reads a contest id from the launching intent and shows that contest's results in a RecyclerView,
 * page by page, through ContestResultViewModel. loadData restarts paging at page 1. A scroll
 * listener then requests further pages whenever a downward scroll reaches the last two rows and
 * the view model is neither loading nor finished. Six LiveData streams feed private handlers that
 * replace the adapter list through DiffUtil and switch between the shimmer, the pagination
 * spinner, the list and the empty or error layout. They also show a "no more data" toast at most
 * once per load. Tapping a row opens WinnerListActivity with that row's values.
 */
package com.zalrofen.liveapp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContestResultAdapter
import app.adapter.ItemDiffCallback
import app.callback.ItemClickCallback
import app.ui.fragments.DelegatingObserver
import app.viewmodel.ContestResultViewModel
import diff.DiffCallback
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.ContestResultModel
import com.zalrofen.liveapp.databinding.ActivityContestResultBinding
import com.zalrofen.liveapp.ui.base.BaseActivity

class ContestResultActivity : BaseActivity<ActivityContestResultBinding>() {
    /**
     * Stays 0 when the intent has no CONTEST_ID extra, and 0 is then passed to the view model
     * unchanged.
     */
    private var contestId: Int = 0
    private  var planId : Int = 0
    private lateinit var viewModel: ContestResultViewModel
    private lateinit var adapter: ContestResultAdapter
    /**
     * Limits the "no more data" toast to one showing until loadData resets it.
     */
    private var isLastToastShown = false
    /**
     * Set only by the scroll listener. This means the end-of-list toast needs the user to have
     * scrolled to the bottom, not just the arrival of a last page.
     */
    private var paginationAttempted = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityContestResultBinding =
        ActivityContestResultBinding.inflate(inflater)


    /**
     * setupViewModel runs before setupRecyclerView because the scroll listener reads viewModel.
     * The adapter is also created before the observers that fill it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initManagers()
        setupViewModel()
        setupToolbar()
        setupRecyclerView()
        observeViewModel()
        loadData()
    }
    private fun initManagers() {
        contestId = intent.getIntExtra("CONTEST_ID", 0)
        planId = intent.getIntExtra("PLAN_ID", 0)
    }
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[ContestResultViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun setupRecyclerView() {
        // The adapter starts with an empty list; handleListResult later edits adapter.items in
        // place.
        adapter = ContestResultAdapter(ArrayList(), ItemClickCallback(this, 2))
        binding.rvResultList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ContestResultActivity.adapter
        }

        binding.rvResultList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val itemCount = layoutManager.itemCount
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // Request the next page once scrolling down reaches the last two items
                if (dy > 0 && itemCount > 0 && lastVisible >= itemCount - 2) {
                    if (!viewModel.loading) {
                        // This is set even when the view model is finished, so scrolling to the
                        // end after the last page still arms the toast in handleLoadMoreToast.
                        paginationAttempted = true
                        if (!viewModel.loading && !viewModel.finished) {
                            viewModel.loadContestResult(contestId,false)
                        }
                    }
                }
            }
        })
    }

    /**
     * The paging state on the view model is reset here before the first request, which passes
     * true, while the scroll listener passes false.
     */
    private fun loadData() {
        isLastToastShown = false
        paginationAttempted = false
        // Restart paging from the first page
        viewModel.page = 1
        viewModel.finished = false
        viewModel.dataLive.value = false
        viewModel.items.clear()
        viewModel.loadContestResult(contestId,true)
    }

    private fun observeViewModel(){
        viewModel.stateLive.observe(this, DelegatingObserver(ContestResultInvokeHandler(this, 0), 0))
        viewModel.refreshingLive.observe(this, DelegatingObserver(ContestResultInvokeHandler(this, 1), 0))
        viewModel.loadingMoreLive.observe(this, DelegatingObserver(ContestResultInvokeHandler(this, 2), 0))
        // The view model posts the empty flag to emptyLive and the message to errorMessageLive.
        viewModel.emptyLive.observe(this, DelegatingObserver(ContestResultInvokeHandler(this, 3), 0))
        viewModel.errorMessageLive.observe(this, DelegatingObserver(ContestResultInvokeHandler(this, 4), 0))
        viewModel.dataLive.observe(this, DelegatingObserver(ContestResultInvokeHandler(this, 5), 0))
    }

    companion object {
        @JvmStatic
        fun handleListResult(activity: ContestResultActivity, list: List<ContestResultModel>?): Any =
            activity.handleListResult(list)

        @JvmStatic
        fun handleLoadingState(activity: ContestResultActivity, inProgress: Boolean?): Any =
            activity.handleLoadingState(inProgress)

        @JvmStatic
        fun handlePaginationProgress(activity: ContestResultActivity, inProgress: Boolean?): Any =
            activity.handlePaginationProgress(inProgress)

        @JvmStatic
        fun handleEmptyState(activity: ContestResultActivity, isEmpty: Boolean?): Any =
            activity.handleEmptyState(isEmpty)

        @JvmStatic
        fun handleError(activity: ContestResultActivity, message: String?): Any =
            activity.handleError(message)

        @JvmStatic
        fun handleLoadMoreToast(activity: ContestResultActivity, state: Boolean?): Any =
            activity.handleLoadMoreToast(state)

        /** A tapped result row; ActivityClickListener kind 2 calls this. */
        @JvmStatic
        fun onResultClicked(activity: ContestResultActivity, item: ContestResultModel) =
            activity.openResultDetail(item)
    }
    /**
     * A null or empty list only switches to the empty layout and leaves the adapter's rows as they
     * were.
     */
    private fun handleListResult(items: List<com.zalrofen.liveapp.data.model.ContestResultModel>?) {
        if (items.isNullOrEmpty()) {
            showEmpty()
        } else {
            val list = adapter.items
            val diffResult: DiffUtil.DiffResult =
                DiffUtil.calculateDiff(DiffCallback(list.toList(), items, ItemDiffCallback(2)))
            // The list is replaced after the diff is computed and before it is dispatched, so the
            // adapter already holds the new rows when it is notified.
            list.clear()
            list.addAll(items)
            diffResult.dispatchUpdatesTo(this.adapter)
            showContent()
        }
    }
    private fun handleLoadingState(inProgress: Boolean?) {
        // A null value hides the shimmer, the same as false.
        if (inProgress == true) showLoading() else hideLoading()
    }

    private fun handlePaginationProgress(inProgress: Boolean?) {
        binding.progressPagination.visibility =
            if (inProgress == true) {
                // Show pagination progress
                android.view.View.VISIBLE
            } else {
                // Hide pagination progress
                android.view.View.GONE
            }
    }

    private fun handleError(message: String?) {
        showError(message)
    }

    /**
     * False or null changes nothing; only handleListResult brings the list back.
     */
    private fun handleEmptyState(isEmpty: Boolean?) {
        if (isEmpty == true) {
            showEmpty()
        }
    }
    /**
     * The toast needs a last-page signal, a scroll to the end since the last toast, no earlier
     * toast, and at least one row on screen.
     */
    private fun handleLoadMoreToast(isLastPage : Boolean?){
        if (isLastPage == true &&
            paginationAttempted &&
            !isLastToastShown) {
            if (adapter.items.isNotEmpty()) {
                showToast(getString(R.string.no_more_data))
                isLastToastShown = true
                // Resetting this means a later last-page signal needs a fresh scroll to the end.
                paginationAttempted = false
            }
        }
    }

    private fun openResultDetail(item : ContestResultModel){
        val intent = Intent(this, WinnerListActivity::class.java)
            .apply {
                putExtra("CONTEST_ID", contestId)
                putExtra("TICKET_NUMBER", item.ticketNumber)
                putExtra("ENTRY_FEE", item.entryFee)
                putExtra("WIN_AMOUNT", item.winAmount)
                putExtra("CURRENCY_CODE", item.currencyCode)
                putExtra("CURRENCY_SYMBOL", item.currencySymbol)
                // The plan id comes from the tapped row, not from the PLAN_ID extra this activity
                // received.
                putExtra("PLAN_ID", item.planId)
            }
        startActivity(intent)
    }

    /**
     * Only the list is hidden here; the empty layout keeps its current visibility.
     */
    private fun showLoading() {
        binding.layoutShimmer.visibility = android.view.View.VISIBLE
        binding.layoutShimmer.startShimmer()

        binding.rvResultList.visibility = android.view.View.GONE
    }
    private fun hideLoading() {
        binding.layoutShimmer.stopShimmer()
        binding.layoutShimmer.visibility = android.view.View.GONE
    }
    private fun showToast(message: String?) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * The error reuses the empty layout, and a null message shows blank text.
     */
    private fun showError(message: String?) {
        hideLoading()

        binding.rvResultList.visibility = android.view.View.GONE
        binding.layoutEmpty.visibility = android.view.View.VISIBLE
        binding.tvEmptyMessage.text = message ?: ""
    }

    /**
     * tvEmptyMessage is not set here, so it keeps whatever text it last had.
     */
    private fun showEmpty() {
        binding.rvResultList.visibility = android.view.View.GONE
        binding.layoutEmpty.visibility = android.view.View.VISIBLE
    }

    private fun showContent() {
        binding.rvResultList.visibility = android.view.View.VISIBLE
        binding.layoutEmpty.visibility = android.view.View.GONE
    }
}
