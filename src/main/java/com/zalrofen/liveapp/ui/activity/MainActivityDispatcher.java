/*
 * Adapts two MainActivity handlers to one invoke(Object) callback, casting the value to the type
 * the chosen handler expects and returning its result.
 */
package com.zalrofen.liveapp.ui.activity;

import androidx.activity.OnBackPressedCallback;

public final class MainActivityDispatcher implements functions.UnaryCallback {
    public final MainActivity activity;
    public final int action;

    public MainActivityDispatcher(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // Code 0 needs a Double and any other code an OnBackPressedCallback; a value of another
        // type throws ClassCastException.
        switch (this.action) {
            case 0:
                return MainActivity.onBalanceChanged(this.activity, (Double) value);
            default:
                return MainActivity.handleBackPressed(this.activity, (OnBackPressedCallback) value);
        }
    }
}
