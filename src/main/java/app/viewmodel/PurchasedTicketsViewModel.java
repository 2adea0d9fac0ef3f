/*
 * Pages through the user's purchased tickets. loadPurchasedTickets marks a request in flight and
 * raises either the refresh or the load-more indicator. It then requests the current page of 20
 * rows and hands the response to MultiCallback kind 12 with this view model. items, page, loading
 * and finished are public, so the callback and the screen share the paging state.
 */
package app.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;
import app.dispatch.MultiCallback;
import retrofit2.Callback;

public final class PurchasedTicketsViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData               stateLive       = new MutableLiveData<>();
    public final MutableLiveData<Boolean>        refreshingLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>        loadingMoreLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>        emptyLive       = new MutableLiveData<>();
    public final MutableLiveData<String>         errorMessageLive       = new MutableLiveData<>();
    public final MutableLiveData<Boolean>       dataLive        = new MutableLiveData<>();

    public final ArrayList items = new ArrayList<>();
    public int page = 1;
    public boolean loading, finished;

    /** Requests the current page of purchased tickets (20 rows); refresh raises the refresh indicator. */
    public void loadPurchasedTickets(boolean refresh) {
        loading = true;
        if (refresh) refreshingLive.setValue(true);
        else         loadingMoreLive.setValue(true);
        // page is sent unchanged, and this class holds no code that moves it past 1.
        api.getService()
                .getPurchasedTickets(page, 20).enqueue((Callback) new MultiCallback(this, 12));
    }
}
