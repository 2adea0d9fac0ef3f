/*
 * Routes a click on the wallet screen to one of four WalletActivity handlers, chosen by the action
 * code, and passes the activity and the clicked view.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class WalletClickListener implements View.OnClickListener {
    public final WalletActivity activity;
    public final int action;

    public WalletClickListener(WalletActivity walletActivity, int action) {
        this.action = action;
        this.activity = walletActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is deposit, 1 withdraw and 2 view-all; any other value, including negatives, runs the
        // navigation handler.
        switch (this.action) {
            case 0:
                WalletActivity.onDepositClicked(this.activity, view);
                return;
            case 1:
                WalletActivity.onWithdrawClicked(this.activity, view);
                return;
            case 2:
                WalletActivity.onViewAllClicked(this.activity, view);
                return;
            default:
                WalletActivity.onNavigationClicked(this.activity, view);
                return;
        }
    }
}
