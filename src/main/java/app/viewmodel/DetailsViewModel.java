package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class DetailsViewModel extends ApiViewModel {

    /**
     * The loading flag, the error text and the OTP-sent flag; none of them has an initial value.
     */
    public final MutableLiveData<Boolean> firstLive  = new MutableLiveData<>();
    public final MutableLiveData<String> secondLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> thirdLive  = new MutableLiveData<>();

    /** Asks the server to mail a reset OTP; ApiResultHandler kind 1 sets thirdLive on success. */
    public void forgotPassword(String email) {
        launchRequest(getApi().getService().forgotPassword(email), firstLive, secondLive, false,
                "Unable to send OTP", null, new ApiResultHandler(1, this));
    }
}
