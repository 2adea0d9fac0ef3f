/*
 * Loads the wallet and buys contest tickets through launchRequest, handing each success to
 * PurchaseResultHandler with a kind that selects what it does with the reply. Both calls report
 * failures on errorLive with their own fallback text. getWallet passes no loading LiveData, so a
 * wallet refresh shows no spinner, while a purchase raises purchasingLive, letting the screen hold
 * off further buying until it ends.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalrofen.liveapp.data.model.PurchaseTicketModel;
import com.zalrofen.liveapp.data.model.WalletModel;

public final class TicketPurchaseViewModel extends ApiViewModel {

    /**
     * The purchase flag, the error text, the purchase message, the wallet and the purchased
     * ticket; none of them has a value until assigned.
     */
    public final MutableLiveData<Boolean> purchasingLive  = new MutableLiveData<>();
    public final MutableLiveData<String> errorLive = new MutableLiveData<>();
    public final MutableLiveData<String> messageLive  = new MutableLiveData<>();
    public final MutableLiveData<WalletModel> walletLive = new MutableLiveData<>();
    public final MutableLiveData<PurchaseTicketModel> ticketLive  = new MutableLiveData<>();

    /** Loads the wallet without a loading state; PurchaseResultHandler kind 0 posts it to walletLive. */
    public void getWallet() {
        launchRequest(getApi().getWallet(), null, errorLive, true, "Unable to load wallet", null,
                new PurchaseResultHandler(0, this));
    }

    /** Buys one ticket of the plan; purchasingLive is raised while the purchase runs. */
    public void purchaseTicket(int contestId, int planId) {
        launchRequest(getApi().getService().purchaseTicket(contestId, planId), purchasingLive, errorLive, true,
                "Ticket purchase failed", null, new PurchaseResultHandler(1, this));
    }
}
