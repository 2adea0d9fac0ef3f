/*
 * Dispatches a click to ContestPlanDetailActivity by the constructor id: 0 runs the buy handler
 * and every other id runs the back handler. Each receives the activity and the clicked view.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class ContestPlanDetailClickHandler implements View.OnClickListener {
    public final int id;
    public final ContestPlanDetailActivity activity;

    public ContestPlanDetailClickHandler(ContestPlanDetailActivity contestPlanDetailActivity, int id) {
        this.id = id;
        this.activity = contestPlanDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ContestPlanDetailActivity.onBuyClicked(this.activity, view);
                return;
            default:
                ContestPlanDetailActivity.onBackClicked(this.activity, view);
                return;
        }
    }
}
