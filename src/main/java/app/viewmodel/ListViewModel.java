package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrofen.liveapp.data.model.LoginResponse;

public final class ListViewModel extends ApiViewModel {

    /**
     * listLive is the sign-in loading flag, emptyLive the error text and errorLive the signed-in
     * response (ApiResultHandler kind 4).
     */
    public final MutableLiveData<Boolean> listLive = new MutableLiveData<>();
    public final MutableLiveData<String> emptyLive = new MutableLiveData<>();
    public final MutableLiveData<LoginResponse> errorLive = new MutableLiveData<>();

    /** Signs in from this device; null data on success counts as rejected credentials. */
    public void doLogin(String email, String password, String deviceId, String fcmToken) {
        launchRequest(getApi().getService().login(email, password, deviceId, "ANDROID", "1.0.1", fcmToken),
                listLive, emptyLive, false, "Unable to sign in", null, new ApiResultHandler(4, this));
    }
}
