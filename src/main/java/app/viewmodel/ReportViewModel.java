package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class ReportViewModel extends ApiViewModel {

    public final MutableLiveData<String> firstLive  = new MutableLiveData<>();
    public final MutableLiveData<Integer> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fourthLive = new MutableLiveData<>();
    /**
     * ActionRunner kind 0 stores true here, so renaming or retyping this field also affects that
     * caller.
     */
    public final MutableLiveData<Boolean> loadingLive  = new MutableLiveData<>();
    public final MutableLiveData<String> sixthLive  = new MutableLiveData<>();
    public final MutableLiveData<String>  seventhLive = new MutableLiveData<>();
}
