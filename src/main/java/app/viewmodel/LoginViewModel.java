/*
 * Signs in through ApiViewModel's launchRequest, sending the caller's email, password, device id
 * and FCM token along with a fixed platform name and version string. loadingLive and errorLive are
 * handed to launchRequest with a fallback text, and the result goes to an ApiResultHandler built
 * with this view model.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrofen.liveapp.data.model.LoginResponse;

public final class LoginViewModel extends ApiViewModel {

    /**
     * loadingLive is the sign-in loading flag, errorLive the error text and loginLive the signed-in
     * response (ApiResultHandler kind 4).
     */
    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive = new MutableLiveData<>();
    public final MutableLiveData<LoginResponse> loginLive = new MutableLiveData<>();

    /** Signs in from this device; null data on success counts as rejected credentials. */
    public void doLogin(String email, String password, String deviceId, String fcmToken) {
        launchRequest(getApi().getService().login(email, password, deviceId, "ANDROID", "1.0.1", fcmToken),
                loadingLive, errorLive, false, "Unable to sign in", null, new ApiResultHandler(4, this));
    }
}
