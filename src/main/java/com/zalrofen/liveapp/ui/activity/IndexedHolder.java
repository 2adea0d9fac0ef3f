package com.zalrofen.liveapp.ui.activity;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter.ComponentHolder;

/**
 * Pairs a ComponentHolder with an int id. Both fields are final and set only here.
 */
public final class IndexedHolder implements TabLayoutMediator.TabConfigurationStrategy {
    public final int id;
    public final ComponentHolder holder;

    public IndexedHolder(ComponentHolder componentHolder, int id) {
        this.id = id;
        this.holder = componentHolder;
    }

    /** Titles the tab at position with the page title held at the same index. */
    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(this.holder.getTitles().get(position));
    }
}
