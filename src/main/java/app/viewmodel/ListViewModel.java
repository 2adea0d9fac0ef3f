package app.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public final class ListViewModel extends ApiViewModel {

    /**
     * listLive carries the rows, while the empty and error states each have their own string
     * field.
     */
    public final MutableLiveData<List<Object>> listLive = new MutableLiveData<>();
    public final MutableLiveData<String> emptyLive = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive = new MutableLiveData<>();
}
