/*
 * Routes a click on the notification list screen to NotificationActivity's navigation handler or
 * its empty-state handler, chosen by the action code.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationActivity activity;
    public final int action;

    public NotificationClickListener(NotificationActivity notificationActivity, int action) {
        this.action = action;
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 means navigation; every other value runs the empty-state handler.
        switch (this.action) {
            case 0:
                NotificationActivity.onNavigationClicked(this.activity, view);
                return;
            default:
                NotificationActivity.onEmptyClicked(this.activity, view);
                return;
        }
    }
}
