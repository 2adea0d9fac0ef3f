/*
 * Drives sign-up: loading the country list, creating the account, mailing the OTP again and
 * checking it, each reporting through LiveData the screen observes. The three account calls go
 * through launchRequest and share loadingLive and errorLive, so one spinner and one error line
 * cover them all, each call supplying its own fallback message. The expected order is registerUser
 * first, then verifyEmail with the mailed code, with resendOtp available in between.
 */
package app.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import com.zalrofen.liveapp.data.model.CountryModel;

import app.dispatch.MultiCallback;
import retrofit2.Callback;

public final class SignUpViewModel extends ApiViewModel {

    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> otpSentLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> verifiedLive = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive = new MutableLiveData<>();
    public final MutableLiveData<List<CountryModel>> countriesLive = new MutableLiveData<>();

    /** Loads the sign-up country list; MultiCallback mode 5 posts it to countriesLive. */
    public void loadCountries() {
        // The country call does not use launchRequest, so loadingLive and errorLive are not passed
        // to it.
        getApi().getService().getCountries().enqueue((Callback) new MultiCallback(this, 5));
    }

    /** Registers the account; on success SuccessFlagAction kind 0 sets otpSentLive. */
    public void registerUser(String name, String email, String password, String deviceId, String platform,
                             String appVersion, String countryCode, String fcmToken, String refer) {
        // Arguments are passed by position, so their order must match the service's register
        // parameters.
        launchRequest(getApi().getService().register(name, email, password, deviceId, platform, appVersion,
                countryCode, fcmToken, refer), loadingLive, errorLive, false, "Unable to create account",
                null, new SuccessFlagAction(this, 0));
    }

    /** Checks the mailed OTP; on success SuccessFlagAction kind 2 sets verifiedLive. */
    public void verifyEmail(String email, String otp) {
        launchRequest(getApi().getService().verifyEmail(email, otp), loadingLive, errorLive, false,
                "Unable to verify email", null, new SuccessFlagAction(this, 2));
    }

    /**
     * Mails the OTP again; on success SuccessFlagAction kind 1 sets otpSentLive, on
     * failure otpSentLive becomes false.
     */
    public void resendOtp(String email) {
        launchRequest(getApi().getService().resendOtp(email), loadingLive, errorLive, false,
                "Unable to resend OTP", () -> { otpSentLive.setValue(false); return null; },
                new SuccessFlagAction(this, 1));
    }
}
