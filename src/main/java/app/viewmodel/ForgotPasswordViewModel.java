/*
 * Requests a reset OTP for an email through launchRequest, with the same argument shape as the
 * other ApiViewModel subclasses here. Only the handler kind, 1, and the fallback text set it
 * apart.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ForgotPasswordViewModel extends ApiViewModel {

    /**
     * The loading flag, the error text and the OTP-sent flag; none of them has an initial value.
     */
    public final MutableLiveData<Boolean> loadingLive  = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> otpSentLive  = new MutableLiveData<>();

    /** Asks the server to mail a reset OTP; ApiResultHandler kind 1 sets otpSentLive on success. */
    public void forgotPassword(String email) {
        launchRequest(getApi().getService().forgotPassword(email), loadingLive, errorLive, false,
                "Unable to send OTP", null, new ApiResultHandler(1, this));
    }
}
