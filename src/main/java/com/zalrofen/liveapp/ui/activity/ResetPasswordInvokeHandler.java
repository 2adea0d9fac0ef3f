/*
 * Relays one Kotlin Function1 argument to a ResetPasswordActivity callback chosen by the stored
 * id, casting first and returning the callback's result.
 */
package com.zalrofen.liveapp.ui.activity;

public final class ResetPasswordInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final ResetPasswordActivity activity;

    public ResetPasswordInvokeHandler(ResetPasswordActivity resetPasswordActivity, int id) {
        this.id = id;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 takes a Boolean loading flag and id 1 an error String, and any other id takes the
        // Boolean reset-success flag.
        switch (this.id) {
            case 0:
                return ResetPasswordActivity.handleLoadingState(this.activity, (Boolean) obj);
            case 1:
                return ResetPasswordActivity.showErrorMessage(this.activity, (String) obj);
            default:
                return ResetPasswordActivity.handlePasswordResetSuccess(this.activity, (Boolean) obj);
        }
    }
}
