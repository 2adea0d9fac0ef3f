/*
 * Sends a click on an indexed control to the quick-amount handler of one of three activities,
 * passing the stored index and the view; the action code picks the activity.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

import com.zalrofen.liveapp.ui.base.BaseActivity;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    /**
     * Passed unchanged to the chosen handler; this class does no range check on it.
     */
    public final int index;
    public final int action;

    public BaseActivityClickListener(BaseActivity baseActivity, int index, int action) {
        this.action = action;
        this.activity = baseActivity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The activity must match the code: AddFundsActivity for 0, CashoutActivity for 1, and
        // OfflineAddFundsActivity for any other value, or the cast throws ClassCastException on
        // click.
        switch (this.action) {
            case 0:
                AddFundsActivity.onQuickAmountClick((AddFundsActivity) this.activity, this.index, view);
                return;
            case 1:
                CashoutActivity.onQuickAmountClick((CashoutActivity) this.activity, this.index, view);
                return;
            default:
                OfflineAddFundsActivity.onQuickAmountClicked((OfflineAddFundsActivity) this.activity, this.index, view);
                return;
        }
    }
}
