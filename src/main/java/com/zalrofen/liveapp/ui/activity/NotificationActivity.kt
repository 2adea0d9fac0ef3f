/*
 * Shows a paged list of notifications backed by NotificationsViewModel, switching between a
 * shimmer placeholder, the list, and an empty/error panel. onCreate sets up the ViewModel,
 * toolbar, RecyclerView, listeners and LiveData observers, and only then calls loadData to start
 * the first page. Observers and click listeners are built from this activity and a numeric index.
 * The companion functions receive the activity explicitly and call its private view helpers.
 * Paging state lives in the ViewModel (page, finished, items, loading), while the two flags here
 * only control the one-time no-more-notifications toast.
 */
package com.zalrofen.liveapp.ui.activity

import app.adapter.NotificationAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickCallback
import app.ui.fragments.DelegatingObserver
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.NotificationModel
import com.zalrofen.liveapp.databinding.ActivityNotificationBinding
import com.zalrofen.liveapp.ui.base.BaseActivity
import diff.DiffCallback
import app.viewmodel.NotificationsViewModel

class NotificationActivity : BaseActivity<ActivityNotificationBinding>() {
    private lateinit var viewModel: NotificationsViewModel
    private lateinit var adapter: NotificationAdapter

    /**
     * Set whenever the user scrolls near the end while no load is running, even if the ViewModel
     * is already finished; onLastPageReached requires it before showing its toast and clears it
     * afterwards.
     */
    private var paginationAttempted = false
    /**
     * Limits the last-page toast to a single showing until loadData or onEmptyClicked resets it.
     */
    private var isLastToastShown = false

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityNotificationBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        setupToolbar()
        setupRecyclerView()
        setupListeners()
        observeViewModel()
        // Runs last, after every observer is registered.
        loadData()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[NotificationsViewModel::class.java]
    }

    private fun setupToolbar() = with(binding) {
        setSupportActionBar(layoutToolbar)
        layoutToolbar.setNavigationOnClickListener(NotificationClickListener(this@NotificationActivity, 0))
    }

    private fun setupRecyclerView() = with(binding) {
        adapter = NotificationAdapter(arrayListOf(), ItemClickCallback(this@NotificationActivity, 3))

        rvNotificationList.layoutManager = LinearLayoutManager(this@NotificationActivity)
        rvNotificationList.adapter = adapter
        rvNotificationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Near-end test with a two-item margin: with 20 items and position 18 as the last
                // visible, 18 + 2 >= 20 is true, so the next page is requested before the final
                // row comes into view.
                val endHasBeenReached = lastVisibleItem + 2 >= totalItemCount

                // dy > 0 limits this to downward scrolls, and the item count check keeps an empty
                // list from requesting a page.
                if (dy > 0 && totalItemCount > 0 && endHasBeenReached) {
                    if (!viewModel.loading) {
                        paginationAttempted = true
                        if (!viewModel.loading && !viewModel.finished) {
                            // false is passed for follow-up pages; loadData and onEmptyClicked
                            // pass true when starting over.
                            viewModel.loadNotifications(false)
                        }
                    }
                }
            }
        })
    }

    private fun setupListeners() = with(binding) {
        layoutEmpty.setOnClickListener(NotificationClickListener(this@NotificationActivity, 1))
    }

    private fun observeViewModel() {
        viewModel.stateLive.observe(this, DelegatingObserver(NotificationDispatcher(this, 0), 0))
        viewModel.refreshingLive.observe(this, DelegatingObserver(NotificationDispatcher(this, 1), 0))
        viewModel.loadingMoreLive.observe(this, DelegatingObserver(NotificationDispatcher(this, 2), 0))
        viewModel.emptyLive.observe(this, DelegatingObserver(NotificationDispatcher(this, 3), 0))
        viewModel.errorMessageLive.observe(this, DelegatingObserver(NotificationDispatcher(this, 4), 0))
        viewModel.dataLive.observe(this, DelegatingObserver(NotificationDispatcher(this, 5), 0))
    }

    companion object {
        @JvmStatic
        fun onNavigationClicked(activity: NotificationActivity, view: View) = activity.finish()

        @JvmStatic
        fun onEmptyClicked(activity: NotificationActivity, view: View) = with(activity) {
            // Tapping the panel restarts from page 1 with the same ViewModel reset as loadData,
            // clearing the cached items before loading again.
            isLastToastShown = false
            viewModel.page = 1
            viewModel.finished = false
            viewModel.dataLive.value = false
            viewModel.items.clear()
            viewModel.loadNotifications(true)
        }

        @JvmStatic
        fun onListChanged(activity: NotificationActivity, notifications: List<NotificationModel>?): Any = with(activity) {
            // A null or empty list shows the empty panel and leaves the adapter's current rows as
            // they are.
            if (notifications.isNullOrEmpty()) showEmpty() else {
                val oldList = adapter.notifications
                // The diff compares a snapshot of the old rows with the new list by item equality;
                // the snapshot is needed because the adapter's list is cleared and refilled in
                // place before the updates are dispatched to it.
                val diff = DiffUtil.calculateDiff(
                    DiffCallback(oldList.toList(), notifications) { oldItem, newItem -> oldItem == newItem }
                )
                oldList.clear()
                oldList.addAll(notifications)
                diff.dispatchUpdatesTo(adapter)
                showContent()
            }
        }

        @JvmStatic
        fun onLoadingChanged(activity: NotificationActivity, loading: Boolean?): Any = with(activity) {
            // A null value counts as not loading.
            if (loading == true) showLoading() else hideLoading()
        }

        @JvmStatic
        fun onPaginationChanged(activity: NotificationActivity, loadingMore: Boolean?): Any = with(activity) {
            binding.progressPagination.visibility = if (loadingMore == true) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun onEmptyChanged(activity: NotificationActivity, empty: Boolean?): Any = with(activity) {
            // Only true acts here; the list comes back into view through onListChanged.
            if (empty == true) showEmpty()
        }

        /**
         * A null message becomes an empty title in the reused empty panel.
         */
        @JvmStatic
        fun onErrorChanged(activity: NotificationActivity, error: String?): Any = activity.showError(error ?: "")

        @JvmStatic
        fun onLastPageReached(activity: NotificationActivity, isLastPage: Boolean?): Any = with(activity) {
            // The toast needs a scroll to the end since the last reset, and at most one appears
            // per reset; with no rows both flags stay unchanged, so a later call can still show
            // it.
            if (isLastPage == true && paginationAttempted && !isLastToastShown) {
                if (adapter.notifications.size > 0) {
                    Toast.makeText(
                        this,
                        getString(R.string.no_more_notifications),
                        Toast.LENGTH_SHORT
                    ).show()
                    isLastToastShown = true
                    paginationAttempted = false
                }
            }
        }

        @JvmStatic
        fun onNotificationClicked(activity: NotificationActivity, item: NotificationModel) = activity.openDetails(item)
    }

    private fun loadData() {
        // Clears both toast flags and the ViewModel's page, finished flag and cached items, so the
        // load started with true begins from a fresh first page.
        isLastToastShown = false
        paginationAttempted = false
        viewModel.page = 1
        viewModel.finished = false
        viewModel.dataLive.value = false
        viewModel.items.clear()
        viewModel.loadNotifications(true)
    }

    /**
     * The shimmer hides both the list and the empty panel while loading.
     */
    private fun showLoading() = with(binding) {
        layoutShimmer.visibility = View.VISIBLE
        layoutShimmer.startShimmer()
        rvNotificationList.visibility = View.GONE
        layoutEmpty.visibility = View.GONE
    }

    private fun hideLoading() = with(binding) {
        layoutShimmer.stopShimmer()
        layoutShimmer.visibility = View.GONE
    }

    private fun showContent() = with(binding) {
        hideLoading()
        progressPagination.visibility = View.GONE
        rvNotificationList.visibility = View.VISIBLE
        layoutEmpty.visibility = View.GONE
    }

    private fun showEmpty() = with(binding) {
        hideLoading()
        // Resets the title, because showError writes its message into this same view.
        tvEmptyTitle.setText(R.string.lbl_no_notifications_yet)
        rvNotificationList.visibility = View.GONE
        layoutEmpty.visibility = View.VISIBLE
    }

    private fun showError(message: String) = with(binding) {
        hideLoading()
        progressPagination.visibility = View.GONE
        rvNotificationList.visibility = View.GONE
        layoutEmpty.visibility = View.VISIBLE
        // Errors reuse the empty panel, so that panel's click listener also applies in the error
        // state.
        binding.tvEmptyTitle.text = message
    }

    private fun openDetails(item: NotificationModel) {
        // These extra keys must match the ones read in NotificationDetailsActivity.handleIntent.
        val intent = Intent(this, NotificationDetailsActivity::class.java).apply {
            putExtra("title", item.title)
            putExtra("description", item.message)
            putExtra("image", item.image)
            putExtra("url", item.url)
            putExtra("created", item.createdAt)
        }
        startActivity(intent)
    }
}
