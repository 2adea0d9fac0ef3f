/*
 * Routes a click to ReferActivity's copy handler for id 0, its share handler for id 1, and its
 * back handler for any other id. The activity and the clicked view are passed along.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class ReferClickHandler implements View.OnClickListener {
    public final int id;
    public final ReferActivity activity;

    public ReferClickHandler(ReferActivity referActivity, int id) {
        this.id = id;
        this.activity = referActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ReferActivity.onCopyClick(this.activity, view);
                return;
            case 1:
                ReferActivity.onShareClick(this.activity, view);
                return;
            default:
                ReferActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
