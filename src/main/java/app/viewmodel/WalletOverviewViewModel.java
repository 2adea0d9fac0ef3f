/*
 * Feeds the wallet overview: the balance and the latest transactions load as two independent
 * calls, each with its own loading flag, so either can finish first. Both replies go to
 * WalletCallback, whose kind tells it which result it holds; each flag is raised here before its
 * call is queued.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalrofen.liveapp.data.model.TransactionModel;
import com.zalrofen.liveapp.data.model.WalletModel;

import java.util.List;

import app.api.ApiClient;

public final class WalletOverviewViewModel extends ViewModel {

    /**
     * Each ViewModel builds its own client, which lives as long as the ViewModel does.
     */
    public final ApiClient api = new ApiClient();

    public final MutableLiveData<Boolean> loadingLive       = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorMessageLive   = new MutableLiveData<>();
    public final MutableLiveData<WalletModel> walletLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> walletLoadingLive = new MutableLiveData<>();
    public final MutableLiveData<List<TransactionModel>> recentTransactionsLive = new MutableLiveData<>();

    /** Requests the first page of transactions (20 rows) with no status filter. */
    public void loadRecentTransactions() {
        loadingLive.setValue(true);
        // This requests page 1 at 20 rows with null as the status, the same value
        // TransactionsViewModel.toApiType returns for ALL.
        api.getService()
                .getTransactions(1, 20, null).enqueue(new WalletCallback<>(0, this));
    }

    /**
     * The balance comes from ApiClient directly rather than through getService().
     */
    public void loadBalance() {
        walletLoadingLive.setValue(true);
        api.getBalance().enqueue(new WalletCallback<>(1, this));
    }
}
