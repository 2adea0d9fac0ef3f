/*
 * Passes the email, OTP and new password to the service's resetPassword call and hands that call
 * to ApiViewModel's launchRequest with loadingLive, errorLive and a fallback text. launchRequest
 * also gets an ApiResultHandler built with kind 3 and this view model.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ResetPasswordViewModel extends ApiViewModel {

    /**
     * The loading flag, the success flag and the error text; none of them has an initial value.
     */
    public final MutableLiveData<Boolean> loadingLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> passwordResetLive = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive  = new MutableLiveData<>();

    /** Sets a new password with the mailed OTP; ApiResultHandler kind 3 sets passwordResetLive on success. */
    public void resetPassword(String email, String otp, String password) {
        launchRequest(getApi().getService().resetPassword(email, otp, password), loadingLive, errorLive, false,
                "Unable to reset password", null, new ApiResultHandler(3, this));
    }
}
