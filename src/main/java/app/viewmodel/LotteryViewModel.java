package app.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LotteryViewModel extends ViewModel {

    /**
     * firstLive carries a list and secondLive an Integer. None of them has an initial value.
     */
    public final MutableLiveData<List<Object>> firstLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdLive = new MutableLiveData<>();
}
