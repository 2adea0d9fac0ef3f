package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;

public final class SettingsViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    /**
     * profileLive is raw, while the theme and notification fields carry strings.
     */
    public final MutableLiveData profileLive = new MutableLiveData<>();
    public final MutableLiveData<String> themeLive = new MutableLiveData<>();
    public final MutableLiveData<String> notificationsLive  = new MutableLiveData<>();
}
