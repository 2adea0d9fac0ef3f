package com.zalrofen.liveapp.ui.activity;

import com.zalrofen.liveapp.data.model.LoginResponse;

public final class SignInInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final SignInActivity activity;

    public SignInInvokeHandler(SignInActivity signInActivity, int i) {
        this.id = i;
        this.activity = signInActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 casts to Boolean and id 1 to String. All other ids expect a LoginResponse, and any
        // other type throws ClassCastException.
        switch (this.id) {
            case 0:
                return SignInActivity.onLoadingStateChanged$lambda$5(this.activity, (Boolean) obj);
            case 1:
                return SignInActivity.onErrorMessage$lambda$6(this.activity, (String) obj);
            default:
                return SignInActivity.onLoginSuccess$lambda$7(this.activity, (LoginResponse) obj);
        }
    }
}
