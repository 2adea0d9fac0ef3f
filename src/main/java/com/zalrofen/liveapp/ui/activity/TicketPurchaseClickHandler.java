/*
 * Dispatches a click to TicketPurchaseActivity by the constructor id: 0 runs navigation and every
 * other id runs the buy handler, each receiving the activity and the clicked view.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class TicketPurchaseClickHandler implements View.OnClickListener {
    public final int id;
    public final TicketPurchaseActivity activity;

    public TicketPurchaseClickHandler(TicketPurchaseActivity ticketPurchaseActivity, int id) {
        this.id = id;
        this.activity = ticketPurchaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                TicketPurchaseActivity.onNavigationClick(this.activity, view);
                return;
            default:
                TicketPurchaseActivity.onBuyClick(this.activity, view);
                return;
        }
    }
}
