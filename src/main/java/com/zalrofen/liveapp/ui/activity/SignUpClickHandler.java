/*
 * Routes a click to SignUpActivity's sign-up handler when the constructor id is 0 and to its login
 * handler for every other id, passing the activity and the clicked view.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class SignUpClickHandler implements View.OnClickListener {
    public final int id;
    public final SignUpActivity activity;

    public SignUpClickHandler(SignUpActivity signUpActivity, int id) {
        this.id = id;
        this.activity = signUpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SignUpActivity.onSignUpClicked(this.activity, view);
                return;
            default:
                SignUpActivity.onLoginClicked(this.activity, view);
                return;
        }
    }
}
