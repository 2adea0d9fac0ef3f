/*
 * Sends a click to EmailVerificationActivity's submit handler when the constructor id is 0 and to
 * its resend handler for every other id, passing the activity and the clicked view.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class EmailVerificationClickHandler implements View.OnClickListener {
    public final int id;
    public final EmailVerificationActivity activity;

    public EmailVerificationClickHandler(EmailVerificationActivity emailVerificationActivity, int id) {
        this.id = id;
        this.activity = emailVerificationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                EmailVerificationActivity.onSubmitClick(this.activity, view);
                return;
            default:
                EmailVerificationActivity.onResendClick(this.activity, view);
                return;
        }
    }
}
