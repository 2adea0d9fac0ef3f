package com.zalrofen.liveapp.ui.activity;

public final class ResetPasswordInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final ResetPasswordActivity activity;

    public ResetPasswordInvokeHandler(ResetPasswordActivity resetPasswordActivity, int i) {
        this.id = i;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 and the default both cast to Boolean, so confusing them triggers no cast error. Any
        // id other than 0 or 1 goes to the success handler.
        switch (this.id) {
            case 0:
                return ResetPasswordActivity.handleLoadingState$lambda$1(this.activity, (Boolean) obj);
            case 1:
                return ResetPasswordActivity.showErrorMessage$lambda$2(this.activity, (String) obj);
            default:
                return ResetPasswordActivity.handlePasswordResetSuccess$lambda$3(this.activity, (Boolean) obj);
        }
    }
}
