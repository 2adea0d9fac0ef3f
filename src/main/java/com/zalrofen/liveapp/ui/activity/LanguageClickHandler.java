/*
 * Dispatches a click to LanguageActivity by the constructor id: 0 runs the back handler and every
 * other id runs the apply handler, each receiving the activity and the clicked view.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class LanguageClickHandler implements View.OnClickListener {
    public final int id;
    public final LanguageActivity activity;

    public LanguageClickHandler(LanguageActivity languageActivity, int id) {
        this.id = id;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                LanguageActivity.onBackClicked(this.activity, view);
                return;
            default:
                LanguageActivity.onApplyClicked(this.activity, view);
                return;
        }
    }
}
