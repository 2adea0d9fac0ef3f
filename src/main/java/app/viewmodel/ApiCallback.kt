/*
 * Turns Retrofit results for ApiResponse bodies into LiveData posts and lambda calls. Any
 * completed or failed call posts false to the optional loading flag. Only a successful response
 * that passes the checks reaches onSuccess. Any other outcome, except a cancelled call, runs
 * onComplete and then posts one message to the optional error LiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalrofen.liveapp.data.model.ApiResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiCallback<T>(
    private val loading: MutableLiveData<Boolean>?,
    private val checkData: Boolean,
    private val onSuccess: (ApiResponse<T>, T?) -> Any,
    private val onComplete: (() -> Any?)?,
    private val error: MutableLiveData<String?>?,
    private val defaultMessage: String,
    private val repository: ApiViewModel
) : Callback<ApiResponse<T>?> {

    override fun onResponse(call: Call<ApiResponse<T>?>, response: Response<ApiResponse<T>?>) {
        loading?.postValue(false)
        val body = response.body()

        // With checkData true, a body with success true and data null still goes to the error
        // branch.
        val nullPayload = (checkData && body?.data == null)

        if (response.isSuccessful && body != null && body.success && !nullPayload) {
            onSuccess.invoke(body, body.data)
        } else {
            onComplete?.invoke()

            error?.postValue(
                body?.message ?: run {
                    try {
                        // A JSON error body with a message field of Invalid token yields that
                        // text; a non-JSON body throws in JSONObject and falls back to
                        // defaultMessage.
                        val errStr = response.errorBody()?.string()
                        if (!errStr.isNullOrEmpty())
                            JSONObject(errStr).optString("message", defaultMessage)
                        else defaultMessage
                    } catch (_: Exception) {
                        defaultMessage
                    }
                }
            )
        }
    }

    override fun onFailure(call: Call<ApiResponse<T>?>, throwable: Throwable) {
        // A cancelled call only clears the loading flag: it runs no onComplete and posts no error.
        if (call.isCanceled) {
            loading?.postValue(false)
            return
        }
        // UnknownHostException and SocketTimeoutException are IOException subclasses, so they must
        // be matched before the IOException branch to keep their own messages.
        loading?.postValue(false)
        onComplete?.invoke()
        // user-facing message for the failure
        error?.postValue(
            when (throwable) {
                is UnknownHostException -> "No internet connection"
                is SocketTimeoutException -> "Request timed out. Please try again"
                is IOException -> "Unable to connect. Please try again"
                else -> throwable.localizedMessage ?: "Something went wrong. Please try again"
            }
        )
    }
}
