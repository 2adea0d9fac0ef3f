/*
 * Routes a click on the app-update screen to AppUpdateActivity's update or later handler,
 * depending on the action code given at construction.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class AppUpdateClickListener implements View.OnClickListener {
    public final AppUpdateActivity activity;
    public final int action;

    public AppUpdateClickListener(AppUpdateActivity appUpdateActivity, int action) {
        this.action = action;
        this.activity = appUpdateActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the update handler; every other code, including negatives, runs the later
        // handler.
        switch (this.action) {
            case 0:
                AppUpdateActivity.onUpdateClick(this.activity, view);
                return;
            default:
                AppUpdateActivity.onLaterClick(this.activity, view);
                return;
        }
    }
}
