package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;

public final class AccountViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    /**
     * Every field starts without a value. profileLive carries a Boolean, while the rest carry
     * strings.
     */
    public final MutableLiveData<Boolean> profileLive  = new MutableLiveData<>();
    public final MutableLiveData<String>  walletLive   = new MutableLiveData<>();
    public final MutableLiveData<String>  ticketsLive  = new MutableLiveData<>();
    public final MutableLiveData<String>  historyLive  = new MutableLiveData<>();
    public final MutableLiveData<String>  settingsLive = new MutableLiveData<>();
}
