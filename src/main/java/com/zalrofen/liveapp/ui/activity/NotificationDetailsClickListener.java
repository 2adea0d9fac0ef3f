/*
 * Routes a click on the notification details screen to NotificationDetailsActivity's back handler
 * or its open-link handler, chosen by the action code.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class NotificationDetailsClickListener implements View.OnClickListener {
    public final NotificationDetailsActivity activity;
    public final int action;

    public NotificationDetailsClickListener(NotificationDetailsActivity notificationDetailsActivity, int action) {
        this.action = action;
        this.activity = notificationDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 runs the back handler; every other code opens the link.
        switch (this.action) {
            case 0:
                NotificationDetailsActivity.onBackClicked(this.activity, view);
                return;
            default:
                NotificationDetailsActivity.onOpenLinkClicked(this.activity, view);
                return;
        }
    }
}
