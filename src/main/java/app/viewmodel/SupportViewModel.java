/*
 * Holds the support screen's state as three LiveData fields; nothing here fills them, so whoever
 * owns this ViewModel must post the URL, loading flag and error.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SupportViewModel extends ViewModel {

    /**
     * errorLive carries a string resource. None of them has an initial value.
     */
    public final MutableLiveData<String> urlLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorLive = new MutableLiveData<>();
}
