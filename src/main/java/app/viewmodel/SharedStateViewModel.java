package app.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

import com.zalrofen.liveapp.data.model.CountryModel;

import app.dispatch.MultiCallback;
import retrofit2.Callback;

public final class SharedStateViewModel extends ApiViewModel {

    public final MutableLiveData<Boolean> firstLive = new MutableLiveData<>();
    /**
     * Each alias field refers to the same instance as the field above it, so a value set through
     * either one is observed through both.
     */
    public final MutableLiveData<Boolean> firstAliasLive = firstLive;
    public final MutableLiveData<Boolean> secondLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondAliasLive = secondLive;
    public final MutableLiveData<Boolean> thirdLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> thirdAliasLive = thirdLive;
    public final MutableLiveData<String> fourthLive = new MutableLiveData<>();
    public final MutableLiveData<String> fourthAliasLive = fourthLive;
    public final MutableLiveData<List<CountryModel>> fifthLive = new MutableLiveData<>();
    public final MutableLiveData<List<CountryModel>> fifthAliasLive = fifthLive;

    /** Loads the sign-up country list; MultiCallback mode 5 posts it to fifthLive. */
    public void loadCountries() {
        getApi().getService().getCountries().enqueue((Callback) new MultiCallback(this, 5));
    }

    /** Registers the account; on success SuccessFlagAction kind 0 sets secondLive (OTP sent). */
    public void registerUser(String name, String email, String password, String deviceId, String platform,
                             String appVersion, String countryCode, String fcmToken, String refer) {
        launchRequest(getApi().getService().register(name, email, password, deviceId, platform, appVersion,
                countryCode, fcmToken, refer), firstLive, fourthLive, false, "Unable to create account",
                null, new SuccessFlagAction(this, 0));
    }

    /** Checks the mailed OTP; on success SuccessFlagAction kind 2 sets thirdLive (verified). */
    public void verifyEmail(String email, String otp) {
        launchRequest(getApi().getService().verifyEmail(email, otp), firstLive, fourthLive, false,
                "Unable to verify email", null, new SuccessFlagAction(this, 2));
    }

    /**
     * Mails the OTP again; on success SuccessFlagAction kind 1 sets secondLive (OTP sent), on
     * failure secondLive becomes false.
     */
    public void resendOtp(String email) {
        launchRequest(getApi().getService().resendOtp(email), firstLive, fourthLive, false,
                "Unable to resend OTP", () -> { secondLive.setValue(false); return null; },
                new SuccessFlagAction(this, 1));
    }
}
