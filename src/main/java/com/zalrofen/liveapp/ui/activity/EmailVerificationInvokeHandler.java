/*
 * Relays one Kotlin Function1 argument to an EmailVerificationActivity callback chosen by the
 * stored id, casting first and returning the callback's result.
 */
package com.zalrofen.liveapp.ui.activity;

public final class EmailVerificationInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final EmailVerificationActivity activity;

    public EmailVerificationInvokeHandler(EmailVerificationActivity emailVerificationActivity, int id) {
        this.id = id;
        this.activity = emailVerificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 2 all take Booleans for loading, OTP sent and verified, so swapping two of them
        // still casts fine but drives the wrong state. Any other id takes the OTP message String.
        switch (this.id) {
            case 0:
                return EmailVerificationActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 1:
                return EmailVerificationActivity.onOtpSentChanged(this.activity, (Boolean) obj);
            case 2:
                return EmailVerificationActivity.onVerifiedChanged(this.activity, (Boolean) obj);
            default:
                return EmailVerificationActivity.onOtpMessage(this.activity, (String) obj);
        }
    }
}
