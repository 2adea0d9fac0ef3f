package com.zalrofen.liveapp.ui.activity;

/**
 * Result callback for WalletActivity launches. action 0 routes to the withdrawal result handler.
 */
public final class WalletCallback implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    public final WalletActivity activity;
    public final int action;

    public WalletCallback(WalletActivity walletActivity, int action) {
        this.action = action;
        this.activity = walletActivity;
    }

    @Override
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        // Any action other than 0 is handled as a deposit result. obj must be an ActivityResult.
        switch (this.action) {
            case 0:
                WalletActivity.onWithdrawalResult(this.activity, obj);
                return;
            default:
                WalletActivity.onDepositResult(this.activity, obj);
                return;
        }
    }
}
