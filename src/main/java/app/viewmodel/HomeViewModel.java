package app.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;

public final class HomeViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    /**
     * countLive starts at 0. The other fields hold no value until first assigned, so observers get
     * nothing from them before that.
     */
    public final MutableLiveData<Integer> countLive = new MutableLiveData<>(0);
    public final MutableLiveData<String>  statusLive  = new MutableLiveData<>();
    public final MutableLiveData<String>  messageLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public final MutableLiveData<String>  nameLive    = new MutableLiveData<>();
    public final MutableLiveData<String>  balanceLive = new MutableLiveData<>();
    public final MutableLiveData<List<String>> bannerLive = new MutableLiveData<>();
}
