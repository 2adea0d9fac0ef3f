package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import okhttp3.MultipartBody;

public final class ProfileViewModel extends ApiViewModel {

    /**
     * firstLive is the loading flag; secondLive, thirdLive and fourthLive carry the profile,
     * password and error messages. None of them starts with a value.
     */
    public final MutableLiveData<Boolean> firstLive  = new MutableLiveData<>();
    public final MutableLiveData<String> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdLive  = new MutableLiveData<>();
    public final MutableLiveData<String> fourthLive = new MutableLiveData<>();

    /** Saves the profile fields; ProfileUpdateHandler kind 1 posts the message to secondLive. */
    public void updateProfile(String name, String mobile, String gender, String dob) {
        launchRequest(getApi().getService().updateProfile(name, mobile, gender, dob), firstLive, fourthLive,
                false, "Unable to update profile", null, new ProfileUpdateHandler(1, this));
    }

    /** Changes the password; ProfileUpdateHandler kind 0 posts the message to thirdLive. */
    public void changePassword(String oldPassword, String newPassword) {
        launchRequest(getApi().getService().changePassword(oldPassword, newPassword), firstLive, fourthLive,
                false, "Unable to change password", null, new ProfileUpdateHandler(0, this));
    }

    /** Uploads the avatar part; ProfileUpdateHandler kind 2 posts the message to secondLive. */
    public void updateAvatar(MultipartBody.Part avatar) {
        launchRequest(getApi().getService().updateAvatar(avatar), firstLive, fourthLive, false,
                "Unable to update avatar", null, new ProfileUpdateHandler(2, this));
    }
}
