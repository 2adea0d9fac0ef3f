package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class GroupViewModel extends ApiViewModel {

    /**
     * Three string fields, none of which has an initial value.
     */
    public final MutableLiveData<String> firstLive  = new MutableLiveData<>();
    public final MutableLiveData<String> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdLive  = new MutableLiveData<>();
}
