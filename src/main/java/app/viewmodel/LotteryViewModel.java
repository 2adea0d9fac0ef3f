package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LotteryViewModel extends ViewModel {

    /**
     * firstLive carries the url, secondLive the loading flag and thirdLive a string resource. None
     * of them has an initial value.
     */
    public final MutableLiveData<String> firstLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> secondLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> thirdLive = new MutableLiveData<>();
}
