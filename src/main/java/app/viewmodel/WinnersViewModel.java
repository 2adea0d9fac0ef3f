/*
 * Pages through the winners of one contest draw. loadWinners marks a request in flight and raises
 * either the refresh or the load-more indicator. It then requests the current page of 20 rows and
 * hands the response to MultiCallback kind 14 with this view model. The public items, page,
 * loading and finished fields hold the paging state shared with the callback and the screen.
 */
package app.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;
import app.dispatch.MultiCallback;
import retrofit2.Callback;

public final class WinnersViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData         stateLive      = new MutableLiveData<>();
    public final MutableLiveData<Boolean>           refreshingLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>           loadingMoreLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>           emptyLive = new MutableLiveData<>();
    public final MutableLiveData<String>            errorMessageLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>  dataLive       = new MutableLiveData<>();

    public final ArrayList items = new ArrayList<>();
    public int page = 1;
    public boolean loading, finished;

    /** Requests the current page of winners (20 rows); refresh raises the refresh indicator. */
    public void loadWinners(int contestId, boolean refresh, int drawId) {
        loading = true;
        if (refresh) refreshingLive.setValue(true);
        else         loadingMoreLive.setValue(true);
        // The service takes drawId before the paging pair, so its argument order differs from this
        // method's (contestId, refresh, drawId).
        api.getService()
                .getWinners(contestId, drawId, page, 20).enqueue((Callback) new MultiCallback(this, 14));
    }
}
