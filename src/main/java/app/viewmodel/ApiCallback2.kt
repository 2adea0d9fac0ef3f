package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiCallback2(
    val viewModel: HomeViewModel,
    val kind: Int
) : Callback<ApiResponse> {

    override fun onResponse(
        call: Call<ApiResponse>,
        response: Response<ApiResponse>
    ) {

        // kind chooses the branch here and in onFailure, so both when blocks must use the same
        // values.
        when (kind) {

            // 0 = Limits
            0 -> {

                // countLive gets false before the body is checked, so every outcome of this kind
                // sets it.
                viewModel.countLive.i(false)

                val body = response.body()

                // Success needs an HTTP success, success == true and non-null data; otherwise the
                // server message or the fallback text is used.
                if (response.isSuccessful && body?.success == true && body.data != null) {

                    viewModel.balanceLive.i(body.data)

                } else {

                    viewModel.messageLive.i(
                        body?.message ?: "Unable to load add funds limits"
                    )
                }
            }

            // 1 = quiet load, no loading state or error message
            1 -> {

                val body = response.body()

                // Kind 1 never touches countLive or messageLive, on success or on failure.
                if (response.isSuccessful && body?.success == true && body.data != null) {

                    viewModel.bannerLive.i(body.data)
                }
            }

            // 2 = Payment Methods
            2 -> {

                viewModel.countLive.i(false)

                val body = response.body()

                if (response.isSuccessful && body?.success == true) {

                    // Unlike the other kinds, a success with null data gives an empty list, not a
                    // message.
                    @Suppress("UNCHECKED_CAST")
                    val methods = body.data as List<PaymentMethod>?

                    viewModel.nameLive.i(methods ?: emptyList())

                } else {

                    viewModel.messageLive.i(
                        body?.message ?: "Unable to load payment methods"
                    )
                }
            }

            // else = wallet
            else -> {

                viewModel.countLive.i(false)

                val body = response.body()

                if (response.isSuccessful && body?.success == true && body.data != null) {

                    viewModel.loadingLive.i(body.data)

                } else {

                    viewModel.messageLive.i(
                        body?.message ?: "Failed to load wallet"
                    )
                }
            }
        }
    }

    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {

        when (kind) {

            0 -> {
                viewModel.countLive.i(false)
                viewModel.messageLive.i(
                    t.message ?: "Unable to load add funds limits"
                )
            }

            1 -> {
                // Failure ignored
            }

            2 -> {
                viewModel.countLive.i(false)
                viewModel.messageLive.i(
                    t.message ?: "Unable to load payment methods"
                )
            }

            else -> {
                viewModel.countLive.i(false)
                viewModel.messageLive.i(
                    t.message ?: "Failed to load wallet"
                )
            }
        }
    }
}
