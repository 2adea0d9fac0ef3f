package com.zalrofen.liveapp.ui.activity;

import app.adapter.ComponentHolder;

/**
 * Pairs a ComponentHolder with an int id. Both fields are final and set only here.
 */
public final class IndexedHolder {
    public final int id;
    public final ComponentHolder holder;

    public IndexedHolder(ComponentHolder componentHolder, int i) {
        this.id = i;
        this.holder = componentHolder;
    }
}
