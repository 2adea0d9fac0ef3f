/*
 * Handles the four WalletViewModel requests in one Retrofit callback, chosen by kind. Each
 * response first clears the shared loading flag. It then reads the body as a generic ApiResponse
 * and writes either the result into one WalletViewModel field or a message into errorMessage.
 * Error messages come from the body message, then the message field of a JSON error body, then a
 * fixed default per kind. Transport failures take the same path for every kind.
 */
package app.viewmodel

import com.zalrofen.liveapp.data.model.AddFundsMethodModel
import com.zalrofen.liveapp.data.model.AddFundsResultModel
import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodModel
import com.zalrofen.liveapp.data.model.WalletModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * kind picks the handling: 0 is the deposit result, 1 the online methods, 2 the offline methods
 * and any other value the wallet; WalletViewModel passes 0 to 3.
 */
class PaymentCallback<T>(
    private val viewModel: WalletViewModel,
    private val kind: Int
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                // The flag is written with setValue, so this relies on Retrofit delivering the
                // callback on the main thread.
                viewModel.loading.value = false
                // Casting the body to ApiResponse<*>? lets success, message and data be read
                // whatever T is; a null body leaves apiResponse null and sends the call to the
                // error branch.
                val apiResponse = response.body() as ApiResponse<*>?
                if (response.isSuccessful && apiResponse?.success == true) {
                    val result = apiResponse.data as AddFundsResultModel?
                    val redirectUrl = result?.redirectUrl
                    // A non-blank redirect URL wins over the message. When redirectUrl is set,
                    // only that field changes. When it is null or blank, such as an empty string,
                    // the server message or Deposit successful goes to depositMessage instead.
                    if (!redirectUrl.isNullOrBlank()) {
                        viewModel.redirectUrl.value = redirectUrl
                    } else {
                        viewModel.depositMessage.value = apiResponse.message ?: "Deposit successful"
                    }
                } else {
                    // The fixed default also covers an empty error body or one that fails to parse
                    // as JSON.
                    val errorMsg = apiResponse?.message ?: run {
                        try {
                            val errStr = response.errorBody()?.string()
                            if (!errStr.isNullOrEmpty())
                                org.json.JSONObject(errStr).optString("message", "Deposit failed")
                            else "Deposit failed"
                        } catch (_: Exception) {
                            "Deposit failed"
                        }
                    }
                    viewModel.errorMessage.value = errorMsg
                }
            }

            1 -> {
                viewModel.loading.value = false
                val apiResponse = response.body() as ApiResponse<*>?
                if (response.isSuccessful && apiResponse?.success == true) {
                    // A success with null data posts an empty list, so observers get a list on
                    // every success.
                    viewModel.paymentMethods.value =
                        (apiResponse.data as List<AddFundsMethodModel>?) ?: emptyList()
                } else {
                    val errorMsg = apiResponse?.message ?: run {
                        try {
                            val errStr = response.errorBody()?.string()
                            if (!errStr.isNullOrEmpty())
                                org.json.JSONObject(errStr).optString(
                                    "message",
                                    "Unable to load payment methods"
                                )
                            else "Unable to load payment methods"
                        } catch (_: Exception) {
                            "Unable to load payment methods"
                        }
                    }
                    viewModel.errorMessage.value = errorMsg
                }
            }

            2 -> {
                viewModel.loading.value = false
                val apiResponse = response.body() as ApiResponse<*>?
                if (response.isSuccessful && apiResponse?.success == true) {
                    // Same rule as the online list: null data becomes an empty list.
                    viewModel.offlineMethods.value =
                        (apiResponse.data as List<OfflinePaymentMethodModel>?) ?: emptyList()
                } else {
                    val errorMsg = apiResponse?.message ?: run {
                        try {
                            val errStr = response.errorBody()?.string()
                            if (!errStr.isNullOrEmpty())
                                org.json.JSONObject(errStr).optString(
                                    "message",
                                    "Unable to load offline methods"
                                )
                            else "Unable to load offline methods"
                        } catch (_: Exception) {
                            "Unable to load offline methods"
                        }
                    }
                    viewModel.errorMessage.value = errorMsg
                }
            }

            else -> {
                viewModel.loading.value = false
                // Unlike the two list kinds, the wallet needs non-null data; a success with null
                // data is reported through errorMessage with the server message or Unable to load
                // wallet.
                val apiResponse = response.body() as ApiResponse<*>?
                if (response.isSuccessful && apiResponse?.success == true && apiResponse.data != null) {
                    viewModel.wallet.value = apiResponse.data as WalletModel
                } else {
                    val errorMsg = apiResponse?.message ?: run {
                        try {
                            val errStr = response.errorBody()?.string()
                            if (!errStr.isNullOrEmpty())
                                org.json.JSONObject(errStr).optString(
                                    "message",
                                    "Unable to load wallet"
                                )
                            else "Unable to load wallet"
                        } catch (_: Exception) {
                            "Unable to load wallet"
                        }
                    }
                    viewModel.errorMessage.value = errorMsg
                }
            }
        }
    }

    /**
     * Every kind clears loading and posts the throwable's message, or Network error when it has
     * none, to errorMessage.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = t.message ?: "Network error"
            }

            1 -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = t.message ?: "Network error"
            }

            2 -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = t.message ?: "Network error"
            }

            else -> {
                viewModel.loading.value = false
                viewModel.errorMessage.value = t.message ?: "Network error"
            }
        }
    }
}
