package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import okhttp3.MultipartBody;

public final class ProfileViewModel extends ApiViewModel {

    /**
     * The loading flag, then the profile, password and error messages. None of them starts with a
     * value.
     */
    public final MutableLiveData<Boolean> loadingLive  = new MutableLiveData<>();
    public final MutableLiveData<String> profileMessageLive = new MutableLiveData<>();
    public final MutableLiveData<String> passwordMessageLive  = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive = new MutableLiveData<>();

    /** Saves the profile fields; ProfileUpdateHandler kind 1 posts the message to profileMessageLive. */
    public void updateProfile(String name, String mobile, String gender, String dob) {
        launchRequest(getApi().getService().updateProfile(name, mobile, gender, dob), loadingLive, errorLive,
                false, "Unable to update profile", null, new ProfileUpdateHandler(1, this));
    }

    /** Changes the password; ProfileUpdateHandler kind 0 posts the message to passwordMessageLive. */
    public void changePassword(String oldPassword, String newPassword) {
        launchRequest(getApi().getService().changePassword(oldPassword, newPassword), loadingLive, errorLive,
                false, "Unable to change password", null, new ProfileUpdateHandler(0, this));
    }

    /** Uploads the avatar part; ProfileUpdateHandler kind 2 posts the message to profileMessageLive. */
    public void updateAvatar(MultipartBody.Part avatar) {
        launchRequest(getApi().getService().updateAvatar(avatar), loadingLive, errorLive, false,
                "Unable to update avatar", null, new ProfileUpdateHandler(2, this));
    }
}
