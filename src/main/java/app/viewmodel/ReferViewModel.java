/*
 * Keeps the referral code in a ViewModel, so it survives configuration changes; nothing here loads
 * it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ReferViewModel extends ViewModel {

    /**
     * The referral code shown on the refer screen.
     */
    public final MutableLiveData<String> referralCodeLive = new MutableLiveData<>();
}
