package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrofen.liveapp.data.model.PurchaseTicketModel;
import com.zalrofen.liveapp.data.model.WalletModel;

public final class ContestsViewModel extends ApiViewModel {

    /**
     * The purchase flag, the error text, the purchase message, the wallet and the purchased
     * ticket; none of them has a value until assigned.
     */
    public final MutableLiveData<Boolean> firstLive  = new MutableLiveData<>();
    public final MutableLiveData<String> secondLive = new MutableLiveData<>();
    public final MutableLiveData<String> thirdLive  = new MutableLiveData<>();
    public final MutableLiveData<WalletModel> fourthLive = new MutableLiveData<>();
    public final MutableLiveData<PurchaseTicketModel> fifthLive  = new MutableLiveData<>();

    /** Loads the wallet without a loading state; PurchaseResultHandler kind 0 posts it to fourthLive. */
    public void getWallet() {
        launchRequest(getApi().getWallet(), null, secondLive, true, "Unable to load wallet", null,
                new PurchaseResultHandler(0, this));
    }

    /** Buys one ticket of the plan; firstLive is raised while the purchase runs. */
    public void purchaseTicket(int contestId, int planId) {
        launchRequest(getApi().getService().purchaseTicket(contestId, planId), firstLive, secondLive, true,
                "Ticket purchase failed", null, new PurchaseResultHandler(1, this));
    }
}
