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

public final class SalesViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData<WalletModel>   stateLive      = new MutableLiveData<>();
    public final MutableLiveData<CashoutConfigModel> refreshingLive = new MutableLiveData<>();
    /**
     * countLive alone starts with a value, false. loadingLive carries the success message and
     * errorLive the error text.
     */
    public final MutableLiveData<Boolean>        countLive      = new MutableLiveData<>(false);
    public final MutableLiveData<String>         loadingLive    = new MutableLiveData<>();
    public final MutableLiveData<String>         errorLive = new MutableLiveData<>();
    public final MutableLiveData<List<CashoutMethodModel>> emptyLive = new MutableLiveData<>();
    public final MutableLiveData<CashoutMethodDetailModel> dataLive = new MutableLiveData<>();

    /** Loads the wallet; CashoutCallback kind 4 posts it to stateLive. */
    public void loadWallet() {
        countLive.setValue(true);
        api.getService().getWallet().enqueue(new CashoutCallback<>(4, this));
    }

    /** Loads the cashout limits; kind 1 never clears countLive, so it is not raised here. */
    public void loadCashoutConfig() {
        api.getService().getCashoutConfig().enqueue(new CashoutCallback<>(1, this));
    }

    /** Loads the cashout methods; CashoutCallback kind 2 posts them to emptyLive. */
    public void loadMethods() {
        countLive.setValue(true);
        api.getService().getCashoutMethods().enqueue(new CashoutCallback<>(2, this));
    }

    /** Loads one method's fields; CashoutCallback kind 3 posts them to dataLive. */
    public void loadMethodDetails(int methodId) {
        countLive.setValue(true);
        api.getService().getCashoutMethodDetails(methodId).enqueue(new CashoutCallback<>(3, this));
    }

    /** Sends the cashout request; CashoutCallback kind 0 posts the outcome. */
    public void createCashOut(RequestBody amount, RequestBody methodId, List<MultipartBody.Part> fields) {
        countLive.setValue(true);
        api.getService().createCashOut(amount, methodId, fields).enqueue(new CashoutCallback<>(0, this));
    }
}
