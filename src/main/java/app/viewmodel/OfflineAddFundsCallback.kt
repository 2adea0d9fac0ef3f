/*
 * Routes one Retrofit response or failure of an add-funds request into OfflineAddFundsViewModel,
 * choosing the target LiveData by kind: 0 for the limits, 1 for one method's fields, 2 for the
 * method list and any other value for the wallet. Each body is cast to the model its kind expects,
 * so each callback must be enqueued on the call that returns that model. Results are written with
 * value and setValue, so they must arrive on the main thread, where Retrofit on Android delivers
 * callbacks by default.
 */
package app.viewmodel

import com.zalrofen.liveapp.data.model.AddFundsConfigModel
import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodDetailModel
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodModel
import com.zalrofen.liveapp.data.model.WalletModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * T is only nominal here: each branch casts data itself, so a kind that does not match its call
 * fails with ClassCastException at the cast for kinds 0, 1 and the wallet.
 */
class OfflineAddFundsCallback<T>(
    val viewModel: OfflineAddFundsViewModel,
    val kind: Int
) : Callback<ApiResponse<T>> {

    override fun onResponse(
        call: Call<ApiResponse<T>>,
        response: Response<ApiResponse<T>>
    ) {

        // kind chooses the branch here and in onFailure, so both when blocks must use the same
        // values.
        when (kind) {

            // 0 = Limits
            0 -> {

                // progressLive gets false before the body is checked, so every outcome of this kind
                // sets it.
                viewModel.progressLive.value = false

                // On an HTTP error, body() is null, so the message comes from the fallback text
                // and not from the server.
                val body = response.body()

                // Success needs an HTTP success, success == true and non-null data; otherwise the
                // server message or the fallback text is used.
                if (response.isSuccessful && body?.success == true && body.data != null) {

                    viewModel.configLive.value = body.data as AddFundsConfigModel

                } else {

                    viewModel.messageLive.setValue(
                        body?.message ?: "Unable to load add funds limits"
                    )
                }
            }

            // 1 = quiet load, no loading state or error message
            1 -> {

                val body = response.body()

                // Kind 1 never touches progressLive or messageLive, on success or on failure.
                if (response.isSuccessful && body?.success == true && body.data != null) {

                    // A failed detail load leaves methodDetailLive at its previous value, so a
                    // screen may still show the last method's fields.
                    viewModel.methodDetailLive.value = body.data as OfflinePaymentMethodDetailModel
                }
            }

            // 2 = Payment Methods
            2 -> {

                viewModel.progressLive.value = false

                val body = response.body()

                if (response.isSuccessful && body?.success == true) {

                    // Unlike the other kinds, a success with null data gives an empty list, not a
                    // message.
                    @Suppress("UNCHECKED_CAST")
                    val methods = body.data as List<OfflinePaymentMethodModel>?

                    viewModel.methodsLive.value = methods ?: emptyList()

                } else {

                    viewModel.messageLive.setValue(
                        body?.message ?: "Unable to load payment methods"
                    )
                }
            }

            // else = wallet
            else -> {

                viewModel.progressLive.value = false

                val body = response.body()

                if (response.isSuccessful && body?.success == true && body.data != null) {

                    // The wallet branch is the else, so any kind other than 0, 1 or 2, such as 3,
                    // lands here.
                    viewModel.balanceLive.value = body.data as WalletModel

                } else {

                    viewModel.messageLive.setValue(
                        body?.message ?: "Failed to load wallet"
                    )
                }
            }
        }
    }

    /**
     * onFailure covers network errors and exceptions raised while building the request or reading
     * the response. When t.message is present, it replaces the fallback text.
     */
    override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {

        when (kind) {

            0 -> {
                viewModel.progressLive.value = false
                viewModel.messageLive.setValue(
                    t.message ?: "Unable to load add funds limits"
                )
            }

            1 -> {
                // Failure ignored
            }

            2 -> {
                viewModel.progressLive.value = false
                viewModel.messageLive.setValue(
                    t.message ?: "Unable to load payment methods"
                )
            }

            else -> {
                viewModel.progressLive.value = false
                viewModel.messageLive.setValue(
                    t.message ?: "Failed to load wallet"
                )
            }
        }
    }
}
