/*
 * Holds four LiveData values for an app-update check and makes no request itself. Whatever fills
 * them writes these public fields directly.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AppUpdateViewModel extends ViewModel {

    /**
     * None of these four fields has an initial value. forceUpdateLive carries a Boolean and errorLive
     * a string resource.
     */
    public final MutableLiveData<String> latestVersionLive  = new MutableLiveData<>();
    public final MutableLiveData<Boolean> forceUpdateLive = new MutableLiveData<>();
    public final MutableLiveData<String> updateMessageLive  = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorLive = new MutableLiveData<>();
}
