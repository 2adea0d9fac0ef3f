/*
 * Receives an activity result for WalletActivity and passes it to the withdrawal handler or the
 * deposit handler, depending on the action code.
 */
package com.zalrofen.liveapp.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class WalletCallback implements ActivityResultCallback<ActivityResult> {
    public final WalletActivity activity;
    /**
     * Fixed at construction, so each instance always routes its results to the same handler.
     */
    public final int action;

    public WalletCallback(WalletActivity walletActivity, int action) {
        this.action = action;
        this.activity = walletActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Any action other than 0 is handled as a deposit result.
        switch (this.action) {
            case 0:
                WalletActivity.onWithdrawalResult(this.activity, result);
                return;
            default:
                WalletActivity.onDepositResult(this.activity, result);
                return;
        }
    }
}
