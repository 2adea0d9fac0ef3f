/*
 * Holds the observable state of the sign-in flow. checkAuthToken reads the stored auth_token and
 * signals either loggedInLive or loggedOutLive. clearSession sets the session signals back to
 * null, so an observer that attaches later is not handed the last true. None of the methods shown
 * writes the error, loading, message or update fields.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrofen.liveapp.data.model.AppConfigModel;

import app.api.ApiClient;
import preferences.AppPreferences;

public final class AuthViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData<Boolean> sessionLive   = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loggedInLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loggedOutLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorLive     = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLive   = new MutableLiveData<>();
    public final MutableLiveData<Integer> messageLive   = new MutableLiveData<>();
    public final MutableLiveData<AppConfigModel> updateLive = new MutableLiveData<>();

    /** Emits loggedInLive when a non-empty auth_token is stored, loggedOutLive otherwise. */
    public void checkAuthToken(AppPreferences prefs) {
        // With an empty-string default, a missing key and an empty stored token both take the
        // logged-out branch.
        final String token = prefs.getString("auth_token", "");
        if (token.length() > 0) loggedInLive.setValue(true);
        else loggedOutLive.setValue(true);
    }

    /** Clears the session signals back to null. */
    public void clearSession() {
        loggedInLive.setValue(null);
        loggedOutLive.setValue(null);
        sessionLive.setValue(null);
    }
}
