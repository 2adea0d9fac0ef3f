/*
 * Routes a click to one of three static handlers on AddFundsActivity, chosen by the action code
 * fixed at construction, and passes the activity and the clicked view.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class AddFundsClickListener implements View.OnClickListener {
    public final AddFundsActivity activity;
    public final int action;

    public AddFundsClickListener(AddFundsActivity addFundsActivity, int action) {
        this.action = action;
        this.activity = addFundsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 goes to navigation and 1 to deposit; every other value, not only 2, falls through
        // to the offline-deposit handler.
        switch (this.action) {
            case 0:
                AddFundsActivity.onNavigationClick(this.activity, view);
                return;
            case 1:
                AddFundsActivity.onDepositClick(this.activity, view);
                return;
            default:
                AddFundsActivity.onOfflineDepositClick(this.activity, view);
                return;
        }
    }
}
