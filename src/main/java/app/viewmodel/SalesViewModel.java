package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;

public final class SalesViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData               stateLive      = new MutableLiveData<>();
    public final MutableLiveData<Boolean>        refreshingLive = new MutableLiveData<>();
    /**
     * countLive alone starts at 0. loadingLive carries a String here, and stateLive and dataLive
     * are raw.
     */
    public final MutableLiveData<Integer>        countLive      = new MutableLiveData<>(0);
    public final MutableLiveData<String>         loadingLive    = new MutableLiveData<>();
    public final MutableLiveData<String>         errorLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>        emptyLive      = new MutableLiveData<>();
    public final MutableLiveData                dataLive       = new MutableLiveData<>();
}
