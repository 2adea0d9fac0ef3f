/*
 * Holds wallet, payment-method and message state as LiveData and starts the four API requests that
 * fill it. Each request sets loading to true and then enqueues the call with a PaymentCallback.
 * The callback's kind routes the result into one of these fields or into errorMessage. loading is
 * shared by all requests, and any callback that completes sets it false.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiClient
import com.zalrofen.liveapp.data.model.AddFundsMethodModel
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodModel
import com.zalrofen.liveapp.data.model.WalletModel

class WalletViewModel : ViewModel() {
    /**
     * A new ApiClient is created for each view model instance.
     */
    private val repository = ApiClient()
    val wallet = MutableLiveData<WalletModel>()
    val paymentMethods = MutableLiveData<List<AddFundsMethodModel>>()
    val offlineMethods = MutableLiveData<List<OfflinePaymentMethodModel>>()
    val loading = MutableLiveData<Boolean>()
    val depositMessage = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()
    val redirectUrl = MutableLiveData<String?>()

    /**
     * With kind 0 the callback posts either redirectUrl or depositMessage from one successful
     * response, never both.
     */
    fun addFunds(paymentMethodId: Int, amount: String, paymentId: String) {
        loading.value = true
        repository.api.createAddFunds(amount, paymentMethodId, paymentId)
            .enqueue(PaymentCallback(this, 0))
    }

    /** Loads the wallet balance; PaymentCallback kind 3 posts it to [wallet]. */
    fun loadWallet() {
        loading.value = true
        repository.api.getWallet().enqueue(PaymentCallback(this, 3))
    }

    /** Loads the online gateways; PaymentCallback kind 1 posts them to [paymentMethods]. */
    fun loadPaymentMethods() {
        loading.value = true
        repository.api.getAddFundsMethods().enqueue(PaymentCallback(this, 1))
    }

    /** Loads the offline methods; PaymentCallback kind 2 posts them to [offlineMethods]. */
    fun offlinePaymentMethods() {
        loading.value = true
        repository.api.getOfflinePaymentMethods().enqueue(PaymentCallback(this, 2))
    }
}
