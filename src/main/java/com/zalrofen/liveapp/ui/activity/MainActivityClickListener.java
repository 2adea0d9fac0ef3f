/*
 * Routes a click on the main screen to MainActivity's notifications or wallet handler, chosen by
 * the action code.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainActivityClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens notifications; every other code goes to the wallet handler.
        switch (this.action) {
            case 0:
                MainActivity.openNotifications(this.activity, view);
                return;
            default:
                MainActivity.openWallet(this.activity, view);
                return;
        }
    }
}
