/*
 * Forwards a dialog button click, with the dialog and the button index, to a
 * TicketPurchaseActivity handler chosen by the constructor id. Id 0 handles the success dialog
 * closing, and any other id confirms the purchase.
 */
package com.zalrofen.liveapp.ui.activity;

import android.content.DialogInterface;

public final class TicketPurchaseDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final TicketPurchaseActivity activity;

    public TicketPurchaseDialogClickListener(TicketPurchaseActivity ticketPurchaseActivity, int id) {
        this.id = id;
        this.activity = ticketPurchaseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.id) {
            case 0:
                TicketPurchaseActivity.onSuccessDialogClosed(this.activity, dialogInterface, which);
                return;
            default:
                TicketPurchaseActivity.onPurchaseConfirmed(this.activity, dialogInterface, which);
                return;
        }
    }
}
