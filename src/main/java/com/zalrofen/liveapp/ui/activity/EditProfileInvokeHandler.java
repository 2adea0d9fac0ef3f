/*
 * Passes one Kotlin Function1 argument to an EditProfileActivity callback picked by the stored id
 * and returns what that callback returns.
 */
package com.zalrofen.liveapp.ui.activity;

public final class EditProfileInvokeHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int id;
    public final EditProfileActivity activity;

    public EditProfileInvokeHandler(EditProfileActivity editProfileActivity, int id) {
        this.id = id;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 to 2 take a String for profile update, session end and message. Any other id takes
        // a Boolean loading flag, so a String sent there fails the cast.
        switch (this.id) {
            case 0:
                return EditProfileActivity.onProfileUpdated(this.activity, (String) obj);
            case 1:
                return EditProfileActivity.onSessionEnded(this.activity, (String) obj);
            case 2:
                return EditProfileActivity.onShowMessage(this.activity, (String) obj);
            default:
                return EditProfileActivity.onLoadingChanged(this.activity, (Boolean) obj);
        }
    }
}
