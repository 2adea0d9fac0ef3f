package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

public final class SharedStateViewModel extends ApiViewModel {

    public final MutableLiveData<String> firstLive = new MutableLiveData<>();
    /**
     * Each alias field refers to the same instance as the field above it, so a value set through
     * either one is observed through both.
     */
    public final MutableLiveData<String> firstAliasLive = firstLive;
    public final MutableLiveData<String> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> secondAliasLive = secondLive;
    public final MutableLiveData<String> thirdLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdAliasLive = thirdLive;
    public final MutableLiveData<String> fourthLive = new MutableLiveData<>();
    public final MutableLiveData<String> fourthAliasLive = fourthLive;
    public final MutableLiveData fifthLive = new MutableLiveData<>();
    public final MutableLiveData fifthAliasLive = fifthLive;
}
