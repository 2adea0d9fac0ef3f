/*
 * Loads the sold tickets for one contest and ticket pair. loadSoldTickets always restarts at page
 * 1, clears finished, sets loading, shows the loading indicator and hides the empty state. Only
 * then does it ask the service for 20 rows, passing the response to TicketsCallback kind 1 with
 * this view model.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrofen.liveapp.data.model.SoldTicketModel;

import java.util.List;

import app.api.ApiClient;

public final class SoldTicketsViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData<List<SoldTicketModel>> stateLive   = new MutableLiveData<>();
    /**
     * Unlike the other flags, these three start at false, so observers receive a value before any
     * load runs.
     */
    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean>   loadingMoreLive = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> emptyLive = new MutableLiveData<>(false);
    public final MutableLiveData<String>    errorLive = new MutableLiveData<>();

    public int page = 1;
    public boolean finished, loading;

    /** Resets to page 1 and requests the sold tickets for one (contest, ticket) pair, 20 per page. */
    public void loadSoldTickets(int contestId, int ticketId) {
        page = 1;
        finished = false;
        loading = true;
        loadingLive.setValue(true);
        emptyLive.setValue(false);
        api.getService()
                .getSoldTickets(contestId, ticketId, page, 20).enqueue(new TicketsCallback<>(1, this));
    }
}
