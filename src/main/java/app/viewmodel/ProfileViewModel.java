package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ProfileViewModel extends ApiViewModel {

    /**
     * secondLive carries a Boolean and fourthLive is raw. None of them starts with a value.
     */
    public final MutableLiveData<String> firstLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdLive  = new MutableLiveData<>();
    public final MutableLiveData fourthLive = new MutableLiveData<>();
}
