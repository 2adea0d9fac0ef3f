package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrofen.liveapp.data.ApiClient
import retrofit2.Call

abstract class ApiViewModel : ViewModel() {
    val api = ApiClient()

    /**
     * Fire an API call: set [loading] to true immediately, then enqueue [call]
     * with a callback that reports back to [loading], [error], [onComplete]
     * and [success].
     */
    fun <T : Any> launchRequest(
        call: Call<T>,
        loading: MutableLiveData<Boolean>?,
        error: MutableLiveData<String?>?,
        checkData: Boolean = true,
        defaultMessage: String,
        onComplete: (() -> Unit)? = null,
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
