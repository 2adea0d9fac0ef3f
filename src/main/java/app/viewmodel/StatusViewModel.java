package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {

    /**
     * None of these four fields has an initial value. secondLive carries a Boolean and fourthLive
     * a string resource.
     */
    public final MutableLiveData<String> firstLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdLive  = new MutableLiveData<>();
    public final MutableLiveData<Integer> fourthLive = new MutableLiveData<>();
}
