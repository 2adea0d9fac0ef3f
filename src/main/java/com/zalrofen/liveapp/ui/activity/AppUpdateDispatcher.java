/*
 * Adapts four AppUpdateActivity setters to one invoke(Object) callback: the fixed action code
 * picks the setter and the value is cast to its parameter type.
 */
package com.zalrofen.liveapp.ui.activity;

public final class AppUpdateDispatcher implements functions.UnaryCallback {
    public final AppUpdateActivity activity;
    public final int action;

    public AppUpdateDispatcher(AppUpdateActivity appUpdateActivity, int action) {
        this.action = action;
        this.activity = appUpdateActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Codes 0 and 2 expect a String and code 1 a Boolean; any other code casts to Integer, so
        // a value of a different type throws ClassCastException there.
        switch (this.action) {
            case 0:
                return AppUpdateActivity.setUpdateMessage(this.activity, (String) value);
            case 1:
                return AppUpdateActivity.setLaterVisibility(this.activity, (Boolean) value);
            case 2:
                return AppUpdateActivity.setVersionText(this.activity, (String) value);
            default:
                return AppUpdateActivity.showMessageToast(this.activity, (Integer) value);
        }
    }
}
