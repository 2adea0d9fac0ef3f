/*
 * Sends a password change through ApiViewModel's launchRequest, handing it this class's loading
 * and error LiveData, a fallback error text and an ApiResultHandler. The false and null arguments
 * are the same in every launchRequest call of these view models.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ChangePasswordViewModel extends ApiViewModel {

    /**
     * The loading flag, the success message and the error text; none of them has an initial
     * value.
     */
    public final MutableLiveData<Boolean> loadingLive  = new MutableLiveData<>();
    public final MutableLiveData<String> messageLive = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive  = new MutableLiveData<>();

    /** Changes the password; ApiResultHandler kind 0 posts the server message to messageLive. */
    public void changePassword(String oldPassword, String newPassword) {
        launchRequest(getApi().getService().changePassword(oldPassword, newPassword), loadingLive, errorLive,
                false, "Unable to change password", null, new ApiResultHandler(0, this));
    }
}
