package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import com.zalrofen.liveapp.data.model.ApiResponse
import retrofit2.Call

abstract class ApiViewModel : ViewModel() {
    val api = ApiClient()

    /**
     * Fire an API call: set [loading] to true immediately, then enqueue [call]
     * with a callback that reports back to [loading], [error], [onComplete]
     * and [success].
     */
    fun <T : Any> launchRequest(
        call: Call<ApiResponse<T>>,
        loading: MutableLiveData<Boolean>?,
        error: MutableLiveData<String?>?,
        checkData: Boolean = true,
        defaultMessage: String,
        onComplete: (() -> Any?)? = null,
        success: ResultCallback
    ) {
        // Set before enqueueing so the callback's later reset always lands after it. A null flag
        // means the request shows no loading state.
        loading?.value = true
        call.enqueue(
            ApiCallback(loading, checkData, success, onComplete, error, defaultMessage, this)
        )
    }

}
