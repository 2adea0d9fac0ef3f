/*
 * Forwards one Kotlin Function1 argument to a SignInActivity callback chosen by the stored id and
 * returns its result.
 */
package com.zalrofen.liveapp.ui.activity;

import com.zalrofen.liveapp.data.model.LoginResponse;

public final class SignInInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final SignInActivity activity;

    public SignInInvokeHandler(SignInActivity signInActivity, int id) {
        this.id = id;
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects a Boolean loading flag, id 1 an error String, and any other id a
        // LoginResponse. A value of another type fails at the cast.
        switch (this.id) {
            case 0:
                return SignInActivity.onLoadingStateChanged(this.activity, (Boolean) obj);
            case 1:
                return SignInActivity.onErrorMessage(this.activity, (String) obj);
            default:
                return SignInActivity.onLoginSuccess(this.activity, (LoginResponse) obj);
        }
    }
}
