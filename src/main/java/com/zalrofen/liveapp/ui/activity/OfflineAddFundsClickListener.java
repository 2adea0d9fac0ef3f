/*
 * Routes a click on the offline add-funds screen to one of three OfflineAddFundsActivity handlers,
 * passing the activity and the clicked view; the action code set at construction picks which.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class OfflineAddFundsClickListener implements View.OnClickListener {
    public final OfflineAddFundsActivity activity;
    public final int action;

    public OfflineAddFundsClickListener(OfflineAddFundsActivity offlineAddFundsActivity, int action) {
        this.action = action;
        this.activity = offlineAddFundsActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is the receipt card and 1 is submit; any other value, not only 2, runs the navigation
        // handler.
        switch (this.action) {
            case 0:
                OfflineAddFundsActivity.onReceiptCardClicked(this.activity, view);
                return;
            case 1:
                OfflineAddFundsActivity.onSubmitClicked(this.activity, view);
                return;
            default:
                OfflineAddFundsActivity.onNavigationClicked(this.activity, view);
                return;
        }
    }
}
