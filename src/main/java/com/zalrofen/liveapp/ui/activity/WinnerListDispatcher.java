/*
 * Adapts six WinnerListActivity handlers to one invoke(Object) callback. The action code fixed at
 * construction chooses the handler, and the value is cast to the type that handler takes.
 */
package com.zalrofen.liveapp.ui.activity;

import java.util.List;

public final class WinnerListDispatcher implements functions.UnaryCallback {
    public final WinnerListActivity activity;
    public final int action;

    public WinnerListDispatcher(WinnerListActivity winnerListActivity, int action) {
        this.action = action;
        this.activity = winnerListActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Code 0 expects a List and code 4 a String; codes 1 to 3 and every other code expect a
        // Boolean. A mismatched value throws ClassCastException, while null reaches the handler
        // unchanged.
        switch (this.action) {
            case 0:
                return WinnerListActivity.handleListChanged(this.activity, (List) value);
            case 1:
                return WinnerListActivity.handleLoadingChanged(this.activity, (Boolean) value);
            case 2:
                return WinnerListActivity.handlePaginationProgressChanged(this.activity, (Boolean) value);
            case 3:
                return WinnerListActivity.handleEmptyChanged(this.activity, (Boolean) value);
            case 4:
                return WinnerListActivity.handleError(this.activity, (String) value);
            default:
                return WinnerListActivity.handlePaginationEnd(this.activity, (Boolean) value);
        }
    }
}
