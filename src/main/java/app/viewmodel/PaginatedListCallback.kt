/*
 * Processes TransactionsViewModel's transaction pages: kind 0 appends the next page, and any other
 * kind handles a refresh. Both append into the view model's items list and publish a new ArrayList
 * copy to stateLive, so observers get a new list instance each time. Kind 0 also clears the
 * loading flag, advances page, and sets finished on an empty page or a failed response.
 */
package app.viewmodel

import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.PagedResponse
import com.zalrofen.liveapp.data.model.TransactionModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback implementations for [TransactionsViewModel]'s two request kinds.
 * Failures post [R.string] ids.
 */
internal class PaginatedListCallback<T>(private val kind: Int, private val viewModel: TransactionsViewModel) : Callback<T> {
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                viewModel.loadingMoreLive.value = false
                // The plain loading flag is cleared alongside the live indicator on both success
                // and failure, and a network failure leaves finished as it was.
                viewModel.loading = false
                viewModel.errorMessageLive.value = R.string.pagination_failed
            }
            else -> {
                viewModel.refreshingLive.value = false
                viewModel.errorMessageLive.value = R.string.something_went_wrong
            }
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                val loaded = viewModel.items
                viewModel.loadingMoreLive.value = false
                viewModel.loading = false
                val api = response.body() as ApiResponse<PagedResponse<TransactionModel>>?
                if (response.isSuccessful && api?.success == true && api.data != null) {
                    val newItems = api.data.items
                    if (newItems.isEmpty()) {
                        viewModel.finished = true
                    } else {
                        loaded.addAll(newItems)
                        viewModel.stateLive.value = ArrayList(loaded)
                        viewModel.emptyLive.value = loaded.isEmpty()
                        // page advances only after a non-empty page has been added.
                        viewModel.page++
                    }
                } else {
                    viewModel.finished = true
                }
            }
            else -> {
                val empty = viewModel.emptyLive
                val loaded = viewModel.items
                viewModel.refreshingLive.value = false
                val api = response.body() as ApiResponse<PagedResponse<TransactionModel>>?
                if (response.isSuccessful && api?.success == true && api.data != null) {
                    // This branch appends to items without clearing it here, and it does not
                    // change page or finished.
                    loaded.addAll(api.data.items)
                    viewModel.stateLive.value = ArrayList(loaded)
                    empty.value = loaded.isEmpty()
                } else {
                    // A failed refresh marks the list empty but leaves stateLive holding its
                    // previous list.
                    empty.value = true
                }
            }
        }
    }
}
