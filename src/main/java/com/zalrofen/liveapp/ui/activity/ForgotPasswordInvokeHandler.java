/*
 * Forwards one Kotlin Function1 argument to a ForgotPasswordActivity callback selected by the
 * stored id and returns its result.
 */
package com.zalrofen.liveapp.ui.activity;

public final class ForgotPasswordInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordInvokeHandler(ForgotPasswordActivity forgotPasswordActivity, int id) {
        this.id = id;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 takes a Boolean progress flag, id 1 an error String, and any other id a Boolean
        // OTP-sent flag. The two Boolean targets accept each other's values without a cast error.
        switch (this.id) {
            case 0:
                return ForgotPasswordActivity.onProgressChanged(this.activity, (Boolean) obj);
            case 1:
                return ForgotPasswordActivity.onErrorMessage(this.activity, (String) obj);
            default:
                return ForgotPasswordActivity.onOtpSentChanged(this.activity, (Boolean) obj);
        }
    }
}
