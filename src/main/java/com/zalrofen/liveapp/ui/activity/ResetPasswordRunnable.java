/*
 * Wraps three ResetPasswordActivity OTP-field actions as Runnables by constructor id: 0 resets the
 * field's translation, 1 shakes it right, and any other id shakes it left.
 */
package com.zalrofen.liveapp.ui.activity;

public final class ResetPasswordRunnable implements Runnable {
    public final int id;
    public final ResetPasswordActivity activity;

    public ResetPasswordRunnable(ResetPasswordActivity resetPasswordActivity, int id) {
        this.id = id;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void run() {
        // The id is final, so an instance runs the same action every time it is run.
        switch (this.id) {
            case 0:
                ResetPasswordActivity.resetOtpFieldTranslation(this.activity);
                return;
            case 1:
                ResetPasswordActivity.shakeOtpFieldRight(this.activity);
                return;
            default:
                ResetPasswordActivity.shakeOtpFieldLeft(this.activity);
                return;
        }
    }
}
