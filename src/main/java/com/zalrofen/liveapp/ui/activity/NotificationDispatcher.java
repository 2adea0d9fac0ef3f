/*
 * Adapts six NotificationActivity handlers to one invoke(Object) callback. The fixed action code
 * picks the handler, and the value is cast to the type that handler takes.
 */
package com.zalrofen.liveapp.ui.activity;

import java.util.List;

public final class NotificationDispatcher implements functions.UnaryCallback {
    public final NotificationActivity activity;
    public final int action;

    public NotificationDispatcher(NotificationActivity notificationActivity, int action) {
        this.action = action;
        this.activity = notificationActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Code 0 expects a List and code 4 a String; codes 1, 2, 3 and every code from 5 up or
        // below 0 expect a Boolean. A mismatched value throws ClassCastException, and null passes
        // through to the handler.
        switch (this.action) {
            case 0:
                return NotificationActivity.onListChanged(this.activity, (List) value);
            case 1:
                return NotificationActivity.onLoadingChanged(this.activity, (Boolean) value);
            case 2:
                return NotificationActivity.onPaginationChanged(this.activity, (Boolean) value);
            case 3:
                return NotificationActivity.onEmptyChanged(this.activity, (Boolean) value);
            case 4:
                return NotificationActivity.onErrorChanged(this.activity, (String) value);
            default:
                return NotificationActivity.onLastPageReached(this.activity, (Boolean) value);
        }
    }
}
