/*
 * Forwards one Kotlin Function1 argument to a ChangePasswordActivity callback chosen by the stored
 * id, casting it first and returning that callback's result.
 */
package com.zalrofen.liveapp.ui.activity;

public final class ChangePasswordInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final ChangePasswordActivity activity;

    public ChangePasswordInvokeHandler(ChangePasswordActivity changePasswordActivity, int id) {
        this.id = id;
        this.activity = changePasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects a Boolean progress flag. Id 1 goes to the success callback and any other id
        // to the error callback, and both of those take a String.
        switch (this.id) {
            case 0:
                return ChangePasswordActivity.handleProgressChange(this.activity, (Boolean) obj);
            case 1:
                return ChangePasswordActivity.handlePasswordChanged(this.activity, (String) obj);
            default:
                return ChangePasswordActivity.handlePasswordError(this.activity, (String) obj);
        }
    }
}
