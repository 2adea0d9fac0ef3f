/*
 * Starts each cashout-related request through ApiClient and hands the response to a
 * CashoutCallback, whose first argument picks which LiveData receives the result. Every method
 * except loadCashoutConfig first sets loadingLive to true through setValue, so these methods must
 * be called on the main thread. Results land in separate LiveData fields, so a screen can observe
 * the wallet, the limits, the methods and one method's fields independently.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrofen.liveapp.data.model.CashoutConfigModel;
import com.zalrofen.liveapp.data.model.CashoutMethodDetailModel;
import com.zalrofen.liveapp.data.model.CashoutMethodModel;
import com.zalrofen.liveapp.data.model.WalletModel;

import java.util.List;

import app.api.ApiClient;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class CashoutViewModel extends ViewModel {

    /**
     * This is a new ApiClient per view model, and each getService call on it creates a fresh
     * ApiService.
     */
    public final ApiClient api = new ApiClient();

    public final MutableLiveData<WalletModel>   walletLive      = new MutableLiveData<>();
    public final MutableLiveData<CashoutConfigModel> configLive = new MutableLiveData<>();
    /**
     * loadingLive alone starts with a value, false. messageLive carries the success message and
     * errorLive the error text.
     */
    public final MutableLiveData<Boolean>        loadingLive      = new MutableLiveData<>(false);
    public final MutableLiveData<String>         messageLive    = new MutableLiveData<>();
    public final MutableLiveData<String>         errorLive = new MutableLiveData<>();
    public final MutableLiveData<List<CashoutMethodModel>> methodsLive = new MutableLiveData<>();
    public final MutableLiveData<CashoutMethodDetailModel> methodDetailLive = new MutableLiveData<>();

    /** Loads the wallet; CashoutCallback kind 4 posts it to walletLive. */
    public void loadWallet() {
        loadingLive.setValue(true);
        // The callback gets this view model so it can post to its fields; all five requests pass
        // the same instance.
        api.getService().getWallet().enqueue(new CashoutCallback<>(4, this));
    }

    /** Loads the cashout limits; kind 1 never clears loadingLive, so it is not raised here. */
    public void loadCashoutConfig() {
        api.getService().getCashoutConfig().enqueue(new CashoutCallback<>(1, this));
    }

    /** Loads the cashout methods; CashoutCallback kind 2 posts them to methodsLive. */
    public void loadMethods() {
        loadingLive.setValue(true);
        api.getService().getCashoutMethods().enqueue(new CashoutCallback<>(2, this));
    }

    /** Loads one method's fields; CashoutCallback kind 3 posts them to methodDetailLive. */
    public void loadMethodDetails(int methodId) {
        loadingLive.setValue(true);
        api.getService().getCashoutMethodDetails(methodId).enqueue(new CashoutCallback<>(3, this));
    }

    /** Sends the cashout request; CashoutCallback kind 0 posts the outcome. */
    public void createCashOut(RequestBody amount, RequestBody methodId, List<MultipartBody.Part> fields) {
        loadingLive.setValue(true);
        // amount and methodId travel as multipart text parts and fields as extra parts, all built
        // by the caller.
        api.getService().createCashOut(amount, methodId, fields).enqueue(new CashoutCallback<>(0, this));
    }
}
