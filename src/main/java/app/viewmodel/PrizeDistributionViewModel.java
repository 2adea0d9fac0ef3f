/*
 * Pages through the prize distribution of one draw. loadPrizeDistribution marks a request in
 * flight and raises either the refresh or the load-more indicator. It then asks for the current
 * page of 20 rows and passes the response to MultiCallback kind 11 with this view model. The
 * public items, page, loading and finished fields carry the shared paging state.
 */
package app.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;
import app.dispatch.MultiCallback;
import retrofit2.Callback;

public final class PrizeDistributionViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData           stateLive      = new MutableLiveData<>();
    public final MutableLiveData<Boolean>   refreshingLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>   loadingMoreLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>   emptyLive      = new MutableLiveData<>();
    public final MutableLiveData<String>    errorMessageLive      = new MutableLiveData<>();

    public final ArrayList items = new ArrayList<>();
    public int page = 1;
    public boolean loading, finished;

    /** Requests the current page (20 rows); refresh raises the refresh indicator instead of the load-more one. */
    public void loadPrizeDistribution(int drawId, boolean refresh) {
        loading = true;
        if (refresh) refreshingLive.setValue(true); else loadingMoreLive.setValue(true);
        // page is read as it stands, because nothing in this class advances it.
        api.getService().getPrizeDistribution(drawId, page, 20).enqueue((Callback) new MultiCallback(this, 11));
    }
}
