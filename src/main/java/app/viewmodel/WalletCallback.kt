/*
 * Handles WalletOverviewViewModel's two requests: kind 0 loads recent transactions, and any other
 * kind loads the wallet. Each branch first clears its own loading indicator, loadingLive or
 * walletLoadingLive, and errors are posted to errorMessageLive as R.string ids.
 */
package app.viewmodel

import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.PagedResponse
import com.zalrofen.liveapp.data.model.TransactionModel
import com.zalrofen.liveapp.data.model.WalletModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback implementations for [WalletOverviewViewModel]'s two request kinds. */
internal class WalletCallback<T>(private val kind: Int, private val viewModel: WalletOverviewViewModel) : Callback<T> {
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                viewModel.loadingLive.value = false
                // Recent transactions are reset to an empty list on any failure, so an earlier
                // list is not kept.
                viewModel.recentTransactionsLive.value = emptyList()
                viewModel.errorMessageLive.value = R.string.something_went_wrong
            }
            else -> {
                viewModel.walletLoadingLive.value = false
                viewModel.errorMessageLive.value = R.string.failed_to_load_wallet
            }
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                val recent = viewModel.recentTransactionsLive
                viewModel.loadingLive.value = false
                val api = response.body() as ApiResponse<PagedResponse<TransactionModel>>?
                if (response.isSuccessful && api?.success == true && api.data != null) {
                    // Only the first five items of the returned page are published; a page of 3
                    // gives 3, and a page of 12 gives 5.
                    recent.value = api.data.items.take(5)
                } else {
                    recent.value = emptyList()
                    viewModel.errorMessageLive.value = R.string.something_went_wrong
                }
            }
            else -> {
                viewModel.walletLoadingLive.value = false
                // Success needs a 2xx status, a true success flag and non-null data.
                val api = response.body() as ApiResponse<WalletModel>?
                if (response.isSuccessful && api?.success == true && api.data != null) {
                    viewModel.walletLive.value = api.data
                } else {
                    // On failure, walletLive keeps its previous wallet.
                    viewModel.errorMessageLive.value = R.string.failed_to_load_wallet
                }
            }
        }
    }
}
