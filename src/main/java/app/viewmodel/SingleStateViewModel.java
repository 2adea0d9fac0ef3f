package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SingleStateViewModel extends ViewModel {

    /**
     * The referral code shown on the refer screen.
     */
    public final MutableLiveData<String> referralCodeLive = new MutableLiveData<>();
}
