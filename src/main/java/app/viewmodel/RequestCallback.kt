package app.viewmodel

import com.zalrofen.liveapp.data.model.ApiResponse
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestCallback(
    val viewModel: HomeViewModel
) : Callback<ApiResponse> {

    override fun onResponse(
        call: Call<ApiResponse>,
        response: Response<ApiResponse>
    ) {

        // Set first so that success, server errors and failed parsing all get it.
        viewModel.countLive.i(false)

        if (response.isSuccessful) {

            val body = response.body()

            if (body?.success == true) {

                viewModel.statusLive.i(
                    body.message ?: "Request submitted successfully"
                )

            } else {

                viewModel.messageLive.i(
                    body?.message ?: "Request failed"
                )
            }

        } else {

            // A body that is not JSON throws, and the exception message is shown instead.
            try {

                // errorBody can be read only once, because string() consumes it.
                val errorJson = response.errorBody()?.string()

                if (!errorJson.isNullOrEmpty()) {

                    val jsonObject = JSONObject(errorJson)

                    // A JSON body without "message" falls back to "Request failed".
                    viewModel.messageLive.i(
                        jsonObject.optString("message", "Request failed")
                    )

                } else {

                    viewModel.messageLive.i("Request failed")
                }

            } catch (e: Exception) {

                viewModel.messageLive.i(e.message ?: "Request failed")
            }
        }
    }

    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {

        viewModel.countLive.i(false)

        viewModel.messageLive.i(
            t.message ?: "Network error"
        )
    }
}
