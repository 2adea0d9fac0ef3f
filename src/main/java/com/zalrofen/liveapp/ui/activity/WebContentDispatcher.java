/*
 * Adapts three WebContentActivity handlers to one invoke(Object) callback, casting the value to
 * the chosen handler's parameter type and returning its result.
 */
package com.zalrofen.liveapp.ui.activity;

public final class WebContentDispatcher implements functions.UnaryCallback {
    public final WebContentActivity activity;
    public final int action;

    public WebContentDispatcher(WebContentActivity webContentActivity, int action) {
        this.action = action;
        this.activity = webContentActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Code 0 expects a Boolean and 1 a String; any other code casts to Integer, so a
        // mismatched value throws ClassCastException.
        switch (this.action) {
            case 0:
                return WebContentActivity.onLoadingChanged(this.activity, (Boolean) value);
            case 1:
                return WebContentActivity.onHtmlLoaded(this.activity, (String) value);
            default:
                return WebContentActivity.onErrorMessage(this.activity, (Integer) value);
        }
    }
}
