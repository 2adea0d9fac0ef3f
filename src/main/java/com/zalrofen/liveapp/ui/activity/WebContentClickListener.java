/*
 * Routes a click on the web content screen to WebContentActivity's navigation handler or its retry
 * handler, chosen by the action code.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class WebContentClickListener implements View.OnClickListener {
    public final WebContentActivity activity;
    public final int action;

    public WebContentClickListener(WebContentActivity webContentActivity, int action) {
        this.action = action;
        this.activity = webContentActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 triggers navigation; every other code retries.
        switch (this.action) {
            case 0:
                WebContentActivity.onNavigationClick(this.activity, view);
                return;
            default:
                WebContentActivity.onRetryClick(this.activity, view);
                return;
        }
    }
}
