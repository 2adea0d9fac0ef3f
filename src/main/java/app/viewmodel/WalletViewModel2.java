package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.ApiClient;

public final class WalletViewModel2 extends ViewModel {

    public final ApiClient api = new ApiClient();

    public final MutableLiveData<Boolean> loadingLive       = new MutableLiveData<>();
    public final MutableLiveData<Boolean> errorLive   = new MutableLiveData<>();
    public final MutableLiveData transactionsLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> balanceLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> emptyLive = new MutableLiveData<>();

    /** Requests the first page of transactions (20 rows) with no status filter. */
    public void loadRecentTransactions() {
        errorLive.i(true);
        // This requests page 1 at 20 rows with null as the status, the same value
        // TransactionsViewModel.toApiType returns for ALL.
        api.getService()
                .getTransactions(1, 20, null).enqueue(new WalletCallback(this, 0));
    }

    /**
     * The balance comes from ApiClient directly rather than through getService().
     */
    public void loadBalance() {
        loadingLive.i(true);
        api.getBalance().enqueue(new WalletCallback(this, 1));
    }
}
