/*
 * Holds balance state as a loading flag, an amount and error text; ActionRunner kind 1 resets
 * amountLive to 0.0.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class BalanceViewModel extends ApiViewModel {

    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public final MutableLiveData<Double> amountLive = new MutableLiveData<>();
    public final MutableLiveData<String>  errorLive = new MutableLiveData<>();
}
