/*
 * Receives the result of a Retrofit call and reports it through the LiveData fields of an
 * OfflineAddFundsViewModel. The progress flag is cleared first, on every path. A body whose
 * success flag is true goes to statusLive. Every other outcome puts text into messageLive: the
 * body's message, the "message" field of a JSON error body, an exception's message, or a fixed
 * fallback.
 */
package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCallback<T>(
    val viewModel: OfflineAddFundsViewModel
) : Callback<ApiResponse<T>> {

    override fun onResponse(
        call: Call<ApiResponse<T>>,
        response: Response<ApiResponse<T>>
    ) {

        viewModel.progressLive.value = false

        if (response.isSuccessful) {

            val body = response.body()

            // A missing body counts as a failure and falls back to "Request failed".
            if (body?.success == true) {

                viewModel.statusLive.setValue(
                    body.message ?: "Request submitted successfully"
                )

            } else {

                viewModel.messageLive.setValue(
                    body?.message ?: "Request failed"
                )
            }

        } else {

            // The try also covers a malformed error body: the JSONObject parse error's message is
            // shown.
            try {

                val errorJson = response.errorBody()?.string()

                if (!errorJson.isNullOrEmpty()) {

                    val jsonObject = JSONObject(errorJson)

                    viewModel.messageLive.setValue(
                        jsonObject.optString("message", "Request failed")
                    )

                } else {

                    viewModel.messageLive.value = "Request failed"
                }

            } catch (e: Exception) {

                viewModel.messageLive.value = e.message ?: "Request failed"
            }
        }
    }

    override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {

        // Transport failures also clear the progress flag before their message is reported.
        viewModel.progressLive.value = false

        viewModel.messageLive.setValue(
            t.message ?: "Network error"
        )
    }
}
