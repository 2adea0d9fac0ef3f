package com.zalrofen.liveapp.ui.activity;

import com.zalrofen.liveapp.data.model.PurchaseTicketModel;
import com.zalrofen.liveapp.data.model.WalletModel;

public final class TicketPurchaseInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final TicketPurchaseActivity activity;

    public TicketPurchaseInvokeHandler(TicketPurchaseActivity ticketPurchaseActivity, int i) {
        this.id = i;
        this.activity = ticketPurchaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each id expects a fixed type: 0 a Boolean, 1 a WalletModel, 2 a PurchaseTicketModel, and
        // anything else a String. A value of another type throws ClassCastException before the
        // activity is reached.
        switch (this.id) {
            case 0:
                return TicketPurchaseActivity.onProcessingChanged$lambda$8(this.activity, (Boolean) obj);
            case 1:
                return TicketPurchaseActivity.onWalletLoaded$lambda$1(this.activity, (WalletModel) obj);
            case 2:
                return TicketPurchaseActivity.onPurchaseResult$lambda$3(this.activity, (PurchaseTicketModel) obj);
            default:
                return TicketPurchaseActivity.onToastMessage$lambda$4(this.activity, (String) obj);
        }
    }
}
