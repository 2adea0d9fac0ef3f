package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ContestsViewModel extends ApiViewModel {

    /**
     * Five string fields, none of which has a value until assigned.
     */
    public final MutableLiveData<String> firstLive  = new MutableLiveData<>();
    public final MutableLiveData<String> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdLive  = new MutableLiveData<>();
    public final MutableLiveData<String> fourthLive = new MutableLiveData<>();
    public final MutableLiveData<String> fifthLive  = new MutableLiveData<>();
}
