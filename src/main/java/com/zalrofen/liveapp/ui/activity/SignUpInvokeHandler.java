/*
 * Forwards one Kotlin Function1 argument to a SignUpActivity callback chosen by the stored id,
 * returning that callback's result.
 */
package com.zalrofen.liveapp.ui.activity;

import java.util.List;

public final class SignUpInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final SignUpActivity activity;

    public SignUpInvokeHandler(SignUpActivity signUpActivity, int id) {
        this.id = id;
        this.activity = signUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 2 both take Booleans for loading and signup success, and id 1 takes an error
        // String. Any other id takes a raw List of countries, and the cast does not check its
        // elements.
        switch (this.id) {
            case 0:
                return SignUpActivity.onLoadingStateChanged(this.activity, (Boolean) obj);
            case 1:
                return SignUpActivity.onErrorMessage(this.activity, (String) obj);
            case 2:
                return SignUpActivity.onSignupSuccess(this.activity, (Boolean) obj);
            default:
                return SignUpActivity.onCountriesLoaded(this.activity, (List) obj);
        }
    }
}
