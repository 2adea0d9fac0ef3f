/*
 * Pages through transactions under a filter. loadTransactions restarts from page 1 with the list
 * cleared. loadMoreTransactions asks for page + 1 without changing page itself. Both convert
 * filter through toApiType and pass 20 as the page size. The responses go to PaginatedListCallback
 * kinds 1 and 0, together with this view model, which shares items, page, loading and finished
 * with the callback.
 */
package app.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;
import kotlin.NoWhenBranchMatchedException;

public final class TransactionsViewModel extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData      stateLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>        refreshingLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>        loadingMoreLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean>        emptyLive = new MutableLiveData<>();
    /**
     * The error messages here are Integers, unlike the String messages of the other list view
     * models.
     */
    public final MutableLiveData<Integer>        errorMessageLive = new MutableLiveData<>();

    public final ArrayList items = new ArrayList<>();
    public TransactionFilter filter = TransactionFilter.ALL;
    public int page = 1;
    public boolean loading, finished;

    /** Maps the filter to the API status parameter; ALL sends null. */
    public static String toApiType(final TransactionFilter f) {
        // Because the switch is on the ordinal, each case depends on the declaration order of
        // TransactionFilter, with ALL at ordinal 0. Reordering the constants changes which status
        // string is sent.
        switch (f.ordinal()) {
            case 1: return "credit";
            case 2: return "debit";
            case 3: return "pending";
            case 0:  return null;
            // Any ordinal above 3 throws NoWhenBranchMatchedException instead of returning a
            // status.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /** Resets pagination and loads page 1 for the current filter. */
    public void loadTransactions() {
        page = 1;
        loading = false;
        finished = false;
        items.clear();
        refreshingLive.setValue(true);
        emptyLive.setValue(false);
        api.getService()
                .getTransactions(page, 20, toApiType(filter)).enqueue(new PaginatedListCallback<>(1, this));
    }

    /** Requests the page after the current one; PaginatedListCallback kind 0 appends it. */
    public void loadMoreTransactions() {
        loading = true;
        loadingMoreLive.setValue(true);
        api.getService()
                .getTransactions(page + 1, 20, toApiType(filter)).enqueue(new PaginatedListCallback<>(0, this));
    }
}
