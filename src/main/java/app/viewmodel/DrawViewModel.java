package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class DrawViewModel extends ApiViewModel {

    /**
     * The loading flag, the success message and the error text; none of them has an initial
     * value.
     */
    public final MutableLiveData<Boolean> firstLive  = new MutableLiveData<>();
    public final MutableLiveData<String> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdLive  = new MutableLiveData<>();

    /** Changes the password; ApiResultHandler kind 0 posts the server message to secondLive. */
    public void changePassword(String oldPassword, String newPassword) {
        launchRequest(getApi().getService().changePassword(oldPassword, newPassword), firstLive, thirdLive,
                false, "Unable to change password", null, new ApiResultHandler(0, this));
    }
}
