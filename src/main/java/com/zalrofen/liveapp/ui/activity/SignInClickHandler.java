/*
 * Sends a click to SignInActivity's sign-in handler for id 0, its sign-up handler for id 1, and
 * its forgot-password handler for any other id, along with the activity and the clicked view.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class SignInClickHandler implements View.OnClickListener {
    public final int id;
    public final SignInActivity activity;

    public SignInClickHandler(SignInActivity signInActivity, int id) {
        this.id = id;
        this.activity = signInActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                SignInActivity.onSignInClick(this.activity, view);
                return;
            case 1:
                SignInActivity.onSignUpClick(this.activity, view);
                return;
            default:
                SignInActivity.onForgotPasswordClick(this.activity, view);
                return;
        }
    }
}
