/*
 * Holds the add-funds screen's LiveData and sends an offline deposit. OfflineAddFundsCallback
 * writes balanceLive, configLive, methodsLive, methodDetailLive, progressLive and messageLive
 * directly. createOfflineAddFunds raises progressLive with setValue before enqueueing, so it must
 * be called on the main thread. It hands the outcome to a RequestCallback that is given this view
 * model.
 */
package app.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrofen.liveapp.data.model.AddFundsConfigModel;
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodDetailModel;
import com.zalrofen.liveapp.data.model.OfflinePaymentMethodModel;
import com.zalrofen.liveapp.data.model.WalletModel;

import app.api.ApiClient;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class OfflineAddFundsViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    /**
     * progressLive starts false. The other fields hold no value until first assigned, so observers get
     * nothing from them before that.
     */
    public final MutableLiveData<Boolean> progressLive = new MutableLiveData<>(false);
    public final MutableLiveData<String>  statusLive  = new MutableLiveData<>();
    public final MutableLiveData<String>  messageLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public final MutableLiveData<List<OfflinePaymentMethodModel>>  methodsLive    = new MutableLiveData<>();
    public final MutableLiveData<WalletModel>  balanceLive = new MutableLiveData<>();
    public final MutableLiveData<AddFundsConfigModel> configLive = new MutableLiveData<>();
    public final MutableLiveData<OfflinePaymentMethodDetailModel> methodDetailLive = new MutableLiveData<>();

    /** Sends an offline deposit with its receipt; RequestCallback posts the outcome. */
    public void createOfflineAddFunds(MultipartBody.Part screenshot, RequestBody amount, RequestBody paymentMethodId,
                                      RequestBody transactionRef, RequestBody note,
                                      List<MultipartBody.Part> extraFields) {
        progressLive.setValue(true);
        // screenshot is the receipt's file part and the four RequestBody values are text parts;
        // extraFields carries any further parts the caller built.
        api.getService()
                .createOfflineAddFunds(screenshot, amount, paymentMethodId, transactionRef, note, extraFields)
                .enqueue(new RequestCallback<>(this));
    }
}
