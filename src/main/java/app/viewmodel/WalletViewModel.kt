package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.ApiClient

class WalletViewModel : ViewModel() {
    private val repository = ApiClient()
    val wallet = MutableLiveData<Any?>()
    val paymentMethods = MutableLiveData<List<Any?>?>()
    val offlineMethods = MutableLiveData<List<Any?>?>()
    val loading = MutableLiveData<Boolean>()
    val depositMessage = MutableLiveData<String?>()
    val errorMessage = MutableLiveData<String?>()
    val redirectUrl = MutableLiveData<String?>()

    /**
     * loading is set before enqueueing. PaymentCallback kind 0 clears it and then sets exactly one
     * of redirectUrl, depositMessage or errorMessage.
     */
    fun addFunds(paymentMethodId: Int, amount: String, paymentId: String) {
        loading.value = true
        repository.api.createAddFunds(amount, paymentMethodId, paymentId)
            .enqueue(PaymentCallback(this, 0))
    }
}
