/*
 * Immutable entry pairing int title and icon values with an ItemType.
 */
package com.zalrofen.liveapp.data.model;

public final class ProfileItem {
    private final int icon;
    private final int title;
    private final ItemType type;

    /**
     * Takes title before icon, which is the reverse of the field order.
     */
    public ProfileItem(int title, int icon, ItemType type) {
        this.icon = icon;
        this.title = title;
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }

    public ItemType getType() {
        return type;
    }
}
