/*
 * Forwards window-inset dispatch for a view to MainActivity.applyWindowInsets and returns that
 * method's result as the insets for the view.
 */
package com.zalrofen.liveapp.ui.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class MainActivityInsetsListener implements OnApplyWindowInsetsListener {
    public final MainActivity activity;

    public MainActivityInsetsListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The handler's result is returned as is, so whatever insets it consumes or leaves are
        // exactly what the framework receives.
        return MainActivity.applyWindowInsets(this.activity, view, insets);
    }
}
