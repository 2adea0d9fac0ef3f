package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {

    /**
     * None of these four fields has an initial value. fourthLive alone carries a Boolean.
     */
    public final MutableLiveData<String> firstLive  = new MutableLiveData<>();
    public final MutableLiveData<String> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fourthLive = new MutableLiveData<>();
}
