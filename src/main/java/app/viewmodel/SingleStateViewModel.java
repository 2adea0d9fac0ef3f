package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class SingleStateViewModel extends ViewModel {

    /**
     * This field has a raw type, so a value of any type can be stored in it.
     */
    public final MutableLiveData stateLive = new MutableLiveData<>();
}
