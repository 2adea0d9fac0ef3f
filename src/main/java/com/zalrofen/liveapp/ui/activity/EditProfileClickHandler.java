/*
 * Routes a click to one of six static EditProfileActivity handlers by the constructor id: image
 * pick, profile update, password change, gender and date of birth for ids 0 to 4, and back
 * navigation for any other id. The activity and the clicked view pass through unchanged.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

public final class EditProfileClickHandler implements View.OnClickListener {
    public final int id;
    public final EditProfileActivity activity;

    public EditProfileClickHandler(EditProfileActivity editProfileActivity, int id) {
        this.id = id;
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each listener holds a single final id, so each control needs its own instance. Ids
        // outside 0 to 4 all mean navigate back.
        switch (this.id) {
            case 0:
                EditProfileActivity.onImagePickClick(this.activity, view);
                return;
            case 1:
                EditProfileActivity.onUpdateProfileClick(this.activity, view);
                return;
            case 2:
                EditProfileActivity.onChangePasswordClick(this.activity, view);
                return;
            case 3:
                EditProfileActivity.onGenderClick(this.activity, view);
                return;
            case 4:
                EditProfileActivity.onDobClick(this.activity, view);
                return;
            default:
                EditProfileActivity.onNavigateBackClick(this.activity, view);
                return;
        }
    }
}
