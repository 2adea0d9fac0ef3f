/*
 * Shows a paged list of transactions with four filter chips, backed by TransactionsViewModel.
 * onCreate sets up the view model, toolbar, chips, list and observers before asking for the first
 * load. Clicks and LiveData changes go through helper objects that call back into the companion's
 * static functions with this activity. The chosen filter is kept in the view model, and scrolling
 * near the end of the list asks for the next page unless a load is already running or the view
 * model reports that it is finished.
 */
package com.zalrofen.liveapp.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TransactionAdapter
import app.ui.fragments.DelegatingObserver
import app.viewmodel.TransactionFilter
import app.viewmodel.TransactionsViewModel
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.TransactionModel
import com.zalrofen.liveapp.databinding.ActivityTransactionHistoryBinding
import com.zalrofen.liveapp.ui.base.BaseActivity

class TransactionHistoryActivity : BaseActivity<ActivityTransactionHistoryBinding>() {

    /**
     * Taken from ViewModelProvider scoped to this activity, so the same instance and its filter
     * survive configuration changes.
     */
    private lateinit var viewModel: TransactionsViewModel
    private lateinit var adapter: TransactionAdapter

    override fun inflateBinding(inflater: LayoutInflater): ActivityTransactionHistoryBinding =
        ActivityTransactionHistoryBinding.inflate(inflater)

    /**
     * Order matters: viewModel must exist before setupFilters, because selectFilter reads and
     * writes its filter, and adapter must exist before any update reaches the list. Touching
     * either lateinit field earlier throws UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        setupToolbar()
        setupFilters()
        setupRecyclerView()
        observeViewModel()
        loadData()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[TransactionsViewModel::class.java]
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.layoutToolbar)
        binding.layoutToolbar.setNavigationOnClickListener(TransactionHistoryClickHandler(this, 0))
    }

    private fun setupFilters() {
        binding.tvFilterAll.setOnClickListener(TransactionHistoryClickHandler(this, 1))
        binding.tvFilterCredit.setOnClickListener(TransactionHistoryClickHandler(this, 2))
        binding.tvFilterDebit.setOnClickListener(TransactionHistoryClickHandler(this, 3))
        binding.tvFilterPending.setOnClickListener(TransactionHistoryClickHandler(this, 4))
        // Highlight the default filter on first display
        selectFilter(TransactionFilter.ALL)
    }

    /**
     * Reloads only when the filter actually changes, so tapping the chip that is already selected
     * does nothing beyond restyling. All four chips are restyled each time, so exactly one shows
     * as selected.
     */
    private fun selectFilter(filter: TransactionFilter) {
        if (viewModel.filter != filter) {
            viewModel.filter = filter
            viewModel.loadTransactions()
        }
        setFilterChipState(binding.tvFilterAll, filter == TransactionFilter.ALL)
        setFilterChipState(binding.tvFilterCredit, filter == TransactionFilter.CREDIT)
        setFilterChipState(binding.tvFilterDebit, filter == TransactionFilter.DEBIT)
        setFilterChipState(binding.tvFilterPending, filter == TransactionFilter.PENDING)
    }

    private fun setFilterChipState(tv: android.widget.TextView, selected: Boolean) {
        tv.setBackgroundResource(
            if (selected) R.drawable.bg_filter_chip_selected
            else R.drawable.bg_filter_chip_normal
        )
        tv.setTextColor(
            ContextCompat.getColor(
                this,
                if (selected) R.color.white else R.color.text_secondary
            )
        )
    }

    private fun setupRecyclerView() {
        adapter = TransactionAdapter(ArrayList())
        binding.rvTransactions.apply {
            layoutManager = LinearLayoutManager(this@TransactionHistoryActivity)
            // Inside apply, a bare adapter would mean RecyclerView's own property, so the
            // activity's field has to be named with the qualified this.
            adapter = this@TransactionHistoryActivity.adapter
            setHasFixedSize(true)
        }
        // Pagination: trigger next-page load when 2 items from the bottom
        binding.rvTransactions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = lm.itemCount
                val lastVisibleItem = lm.findLastVisibleItemPosition()
                // dy > 0 limits this to downward scrolls. For example, with 20 items the load
                // fires once the last visible position reaches 18. The other checks skip it while
                // a refresh or page load is running, or once the view model reports no more pages.
                if (dy > 0 && totalItemCount > 0 && lastVisibleItem >= totalItemCount - 2
                    && viewModel.refreshingLive.value != true
                    && viewModel.loadingMoreLive.value != true
                    && !viewModel.finished && !viewModel.loading
                ) {
                    viewModel.loadMoreTransactions()
                }
            }
        })
    }

    private fun loadData() {
        viewModel.loadTransactions()
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates arrive only while it is
     * active and the observers are removed when it is destroyed.
     */
    private fun observeViewModel() {
        // Transactions list
        viewModel.stateLive.observe(this, DelegatingObserver(TransactionHistoryDispatcher(this, 0), 0))

        // Loading state
        viewModel.refreshingLive.observe(this, DelegatingObserver(TransactionHistoryDispatcher(this, 1), 0))

        // Pagination loading
        viewModel.loadingMoreLive.observe(this, DelegatingObserver(TransactionHistoryDispatcher(this, 2), 0))

        // Empty state
        viewModel.emptyLive.observe(this, DelegatingObserver(TransactionHistoryDispatcher(this, 3), 0))

        // Error state
        viewModel.errorMessageLive.observe(this, DelegatingObserver(TransactionHistoryDispatcher(this, 4), 0))
    }

    /**
     * The actions of the screen's listeners (TransactionHistoryClickHandler) and observers
     * (TransactionHistoryDispatcher), which call them by these names.
     */
    companion object {

        @JvmStatic
        fun onNavigationClick(activity: TransactionHistoryActivity, view: View) = with(activity) {
            // Closes this screen, returning to whatever started it.
            finish()
        }

        @JvmStatic
        fun onAllFilterClick(activity: TransactionHistoryActivity, view: View) =
            activity.selectFilter(TransactionFilter.ALL)

        @JvmStatic
        fun onCreditFilterClick(activity: TransactionHistoryActivity, view: View) =
            activity.selectFilter(TransactionFilter.CREDIT)

        @JvmStatic
        fun onDebitFilterClick(activity: TransactionHistoryActivity, view: View) =
            activity.selectFilter(TransactionFilter.DEBIT)

        @JvmStatic
        fun onPendingFilterClick(activity: TransactionHistoryActivity, view: View) =
            activity.selectFilter(TransactionFilter.PENDING)

        @JvmStatic
        fun updateTransactions(activity: TransactionHistoryActivity, transactions: List<TransactionModel>?): Unit? = with(activity) {
            // A null list is shown as empty. The list is then made visible and the empty layout
            // hidden, whatever the list's size.
            adapter.updateList(transactions ?: emptyList())
            binding.rvTransactions.visibility = View.VISIBLE
            binding.layoutEmpty.visibility = View.GONE
        }

        @JvmStatic
        fun updateShimmer(activity: TransactionHistoryActivity, loading: Boolean?): Unit? = with(activity) {
            // Null counts as not loading. The shimmer is made visible before it starts and stopped
            // before it is hidden.
            if (loading == true) {
                binding.layoutShimmer.visibility = View.VISIBLE
                binding.layoutShimmer.startShimmer()
            } else {
                binding.layoutShimmer.stopShimmer()
                binding.layoutShimmer.visibility = View.GONE
            }
        }

        @JvmStatic
        fun updateProgressLoader(activity: TransactionHistoryActivity, loading: Boolean?): Unit? = with(activity) {
            binding.progressLoader.visibility = if (loading == true) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun updateEmptyState(activity: TransactionHistoryActivity, isEmpty: Boolean?): Unit? = with(activity) {
            // The two views are always set opposite to each other. Null is treated as not empty,
            // which shows the list.
            binding.layoutEmpty.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
            binding.rvTransactions.visibility = if (isEmpty == true) View.GONE else View.VISIBLE
        }

        @JvmStatic
        fun showEmptyState(activity: TransactionHistoryActivity, error: Int?): Unit? = with(activity) {
            // Shows the empty layout and hides the list whatever value is passed in.
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.rvTransactions.visibility = View.GONE
        }
    }
}
