/*
 * Adapts a Kotlin Function1 to one of four static TicketPurchaseActivity callbacks picked by the
 * stored id, casting the argument and returning the callback's result.
 */
package com.zalrofen.liveapp.ui.activity;

import com.zalrofen.liveapp.data.model.PurchaseTicketModel;
import com.zalrofen.liveapp.data.model.WalletModel;

public final class TicketPurchaseInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final TicketPurchaseActivity activity;

    public TicketPurchaseInvokeHandler(TicketPurchaseActivity ticketPurchaseActivity, int id) {
        this.id = id;
        this.activity = ticketPurchaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 takes a Boolean processing flag, 1 a WalletModel, 2 a PurchaseTicketModel, and any
        // other id a toast String. A mismatched type throws ClassCastException at the cast.
        switch (this.id) {
            case 0:
                return TicketPurchaseActivity.onProcessingChanged(this.activity, (Boolean) obj);
            case 1:
                return TicketPurchaseActivity.onWalletLoaded(this.activity, (WalletModel) obj);
            case 2:
                return TicketPurchaseActivity.onPurchaseResult(this.activity, (PurchaseTicketModel) obj);
            default:
                return TicketPurchaseActivity.onToastMessage(this.activity, (String) obj);
        }
    }
}
