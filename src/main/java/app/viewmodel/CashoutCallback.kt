/*
 * Handles the Retrofit outcome of each cashout request, with the branch chosen by kind: 0 reports
 * a cashout submission, 1 loads config, 2 loads methods, 3 loads one method's detail, and any
 * other value loads the wallet. Every branch writes only to the shared CashoutViewModel live data,
 * so observers of loadingLive, errorLive and each kind's own field see the result. Network
 * failures and non-success bodies both end in errorLive, with a fixed fallback text when no
 * message is found.
 */
package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse
import com.zalrofen.liveapp.data.model.CashoutConfigModel
import com.zalrofen.liveapp.data.model.CashoutMethodDetailModel
import com.zalrofen.liveapp.data.model.CashoutMethodModel
import com.zalrofen.liveapp.data.model.WalletModel
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Callback implementations for [CashoutViewModel]'s five request kinds. */
internal class CashoutCallback<T>(private val kind: Int, private val viewModel: CashoutViewModel) : Callback<T> {
    /**
     * Kind 1 is the only failure path that leaves loadingLive untouched.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        // A network or conversion failure carries no body, so the throwable's message becomes the
        // error, or a fixed text when the throwable has none.
        when (kind) {
            0 -> {
                viewModel.loadingLive.value = false
                viewModel.errorLive.value = t.message ?: "Network error"
            }
            1 -> {
                viewModel.errorLive.value = t.message ?: "Network error"
            }
            2 -> {
                viewModel.loadingLive.value = false
                viewModel.errorLive.value = t.message ?: "Network error"
            }
            3 -> {
                viewModel.loadingLive.value = false
                viewModel.errorLive.value = t.message ?: "Network error"
            }
            else -> {
                viewModel.loadingLive.value = false
                viewModel.errorLive.value = t.message ?: "Network error"
            }
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                viewModel.loadingLive.value = false
                // Success needs both an HTTP 2xx status and a body whose success flag is true, so
                // a 2xx reply with success false still goes to the error branch.
                val api = response.body() as ApiResponse<*>?
                if (response.isSuccessful && api?.success == true) {
                    viewModel.messageLive.value = api.message ?: "Cashout request submitted"
                } else {
                    // The message comes from the body first, then from the message field of a JSON
                    // error body. An empty error body, or one JSONObject cannot parse, falls
                    // through to the fixed text; for example, an error body {"message":"Limit
                    // reached"} yields "Limit reached".
                    val msg = api?.message ?: try {
                        response.errorBody()?.string()
                            ?.takeIf { !it.isNullOrEmpty() }
                            ?.let { JSONObject(it).optString("message", "Cashout failed") }
                    } catch (_: Exception) {
                        null
                    } ?: "Cashout failed"
                    viewModel.errorLive.value = msg
                }
            }
            // Unlike the other kinds, this one never clears loadingLive, on either success or
            // failure.
            1 -> {
                // Unlike kind 0, success here also needs non-null data, so a success body without
                // a config reports an error instead of publishing null.
                val api = response.body() as ApiResponse<CashoutConfigModel>?
                if (response.isSuccessful && api?.success == true && api.data != null) {
                    viewModel.configLive.value = api.data
                } else {
                    val msg = api?.message ?: try {
                        response.errorBody()?.string()
                            ?.takeIf { !it.isNullOrEmpty() }
                            ?.let { JSONObject(it).optString("message", "Unable to load cashout config") }
                    } catch (_: Exception) {
                        null
                    } ?: "Unable to load cashout config"
                    viewModel.errorLive.value = msg
                }
            }
            2 -> {
                viewModel.loadingLive.value = false
                val api = response.body() as ApiResponse<List<CashoutMethodModel>>?
                if (response.isSuccessful && api?.success == true) {
                    // Null data on a success body is published as an empty list rather than
                    // treated as a failure, and the error message here never reads the error body.
                    viewModel.methodsLive.value = api?.data ?: emptyList()
                } else {
                    viewModel.errorLive.value = api?.message ?: "Unable to load methods"
                }
            }
            3 -> {
                viewModel.loadingLive.value = false
                val api = response.body() as ApiResponse<CashoutMethodDetailModel>?
                if (response.isSuccessful && api?.success == true && api.data != null) {
                    viewModel.methodDetailLive.value = api.data
                } else {
                    viewModel.errorLive.value = api?.message ?: "Unable to load method details"
                }
            }
            else -> {
                viewModel.loadingLive.value = false
                // The error message uses the same fallback chain as kind 0, ending in the wallet
                // text.
                val api = response.body() as ApiResponse<WalletModel>?
                if (response.isSuccessful && api?.success == true && api.data != null) {
                    viewModel.walletLive.value = api.data
                } else {
                    val msg = api?.message ?: try {
                        response.errorBody()?.string()
                            ?.takeIf { !it.isNullOrEmpty() }
                            ?.let { JSONObject(it).optString("message", "Unable to load wallet") }
                    } catch (_: Exception) {
                        null
                    } ?: "Unable to load wallet"
                    viewModel.errorLive.value = msg
                }
            }
        }
    }
}
