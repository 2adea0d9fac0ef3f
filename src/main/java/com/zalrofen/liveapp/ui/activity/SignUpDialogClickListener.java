/*
 * Carries no state and forwards every dialog button click, with the dialog and the button index,
 * to SignUpActivity.onCountryDialogCancel.
 */
package com.zalrofen.liveapp.ui.activity;

import android.content.DialogInterface;

public final class SignUpDialogClickListener implements DialogInterface.OnClickListener {
    public SignUpDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SignUpActivity.onCountryDialogCancel(dialogInterface, which);
    }
}
