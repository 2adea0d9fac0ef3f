/*
 * Processes sold-ticket pages for SoldTicketsViewModel: kind 0 appends a further page, and any
 * other kind loads the first page and replaces stateLive. Both clear the loading flag first and
 * decide finished by comparing the item count with the reported total.
 */
package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.PagedResponse
import com.zalrofen.liveapp.data.model.SoldTicketModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback implementations for [SoldTicketsViewModel]'s two request kinds. */
internal class TicketsCallback<T>(private val kind: Int, private val viewModel: SoldTicketsViewModel) : Callback<T> {
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            // A failed page load only clears the flags: it posts no error and leaves finished as
            // it was, unlike the first-page failure.
            0 -> {
                viewModel.loading = false
                viewModel.loadingMoreLive.value = false
            }
            else -> {
                viewModel.loading = false
                viewModel.loadingLive.value = false
                viewModel.emptyLive.value = true
                viewModel.errorLive.value = t.message ?: "Network error"
            }
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                viewModel.loading = false
                val tickets = viewModel.stateLive
                viewModel.loadingMoreLive.value = false
                val api = response.body() as ApiResponse<PagedResponse<SoldTicketModel>>?
                if (response.isSuccessful && api?.success == true && api.data != null) {
                    val newItems = api.data.items
                    if (newItems.isEmpty()) {
                        viewModel.finished = true
                    } else {
                        // The merge builds a new list from the current value, treating null as
                        // empty; for example, 20 held plus 10 new with a total of 30 gives a
                        // merged size of 30, so finished is set.
                        val merged = tickets.value.orEmpty().toMutableList().apply { addAll(newItems) }
                        tickets.value = merged
                        viewModel.page++
                        if (merged.size >= api.data.total) viewModel.finished = true
                    }
                } else {
                    viewModel.finished = true
                }
            }
            else -> {
                viewModel.loading = false
                val empty = viewModel.emptyLive
                viewModel.loadingLive.value = false
                val api = response.body() as ApiResponse<PagedResponse<SoldTicketModel>>?
                if (response.isSuccessful && api?.success == true && api.data != null) {
                    // The first page replaces the list outright, and page is not changed here.
                    viewModel.stateLive.value = api.data.items
                    empty.value = api.data.items.isEmpty()
                    // finished is assigned both ways here, so a reload can clear an earlier
                    // finished; for example, 10 items of a total of 25 sets it false.
                    viewModel.finished = api.data.items.size >= api.data.total
                } else {
                    empty.value = true
                    viewModel.errorLive.value = api?.message ?: "No tickets found"
                }
            }
        }
    }
}
