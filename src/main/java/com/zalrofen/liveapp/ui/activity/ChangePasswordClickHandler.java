/*
 * Sends a click to a static ChangePasswordActivity handler selected by the constructor id, passing
 * along the activity and the clicked view.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class ChangePasswordClickHandler implements View.OnClickListener {
    public final int id;
    public final ChangePasswordActivity activity;

    public ChangePasswordClickHandler(ChangePasswordActivity changePasswordActivity, int id) {
        this.id = id;
        this.activity = changePasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 means navigation and every other id means submit, so an unplanned id runs the
        // submit path.
        switch (this.id) {
            case 0:
                ChangePasswordActivity.handleNavigationClick(this.activity, view);
                return;
            default:
                ChangePasswordActivity.handleSubmitClick(this.activity, view);
                return;
        }
    }
}
