/*
 * Routes a click to one of two static CashoutActivity handlers, chosen by the id fixed at
 * construction: id 0 goes to the withdraw handler, and every other id goes to the toolbar
 * navigation handler.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class CashoutClickHandler implements View.OnClickListener {
    public final int id;
    public final CashoutActivity activity;

    public CashoutClickHandler(CashoutActivity cashoutActivity, int id) {
        this.id = id;
        this.activity = cashoutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                CashoutActivity.onWithdrawClick(this.activity, view);
                return;
            default:
                CashoutActivity.onToolbarNavClick(this.activity, view);
                return;
        }
    }
}
