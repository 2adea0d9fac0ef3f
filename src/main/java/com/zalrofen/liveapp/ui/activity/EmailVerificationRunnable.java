/*
 * Wraps four EmailVerificationActivity actions as Runnables selected by the constructor id, so
 * each can be handed to anything that runs a Runnable. The actions reset the OTP field's
 * translation, shake the field right or left, and handle verification success.
 */
package com.zalrofen.liveapp.ui.activity;

public final class EmailVerificationRunnable implements Runnable {
    public final int id;
    public final EmailVerificationActivity activity;

    public EmailVerificationRunnable(EmailVerificationActivity emailVerificationActivity, int id) {
        this.id = id;
        this.activity = emailVerificationActivity;
    }

    @Override
    public final void run() {
        // Any id other than 0, 1 or 2 runs the left shake.
        switch (this.id) {
            case 0:
                EmailVerificationActivity.resetOtpFieldTranslation(this.activity);
                return;
            case 1:
                EmailVerificationActivity.shakeOtpFieldRight(this.activity);
                return;
            case 2:
                EmailVerificationActivity.handleVerificationSuccess(this.activity);
                return;
            default:
                EmailVerificationActivity.shakeOtpFieldLeft(this.activity);
                return;
        }
    }
}
