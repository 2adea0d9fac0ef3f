/*
 * Inflates or wraps the item_profile_menu layout and returns typed references to its arrow icon,
 * leading icon and title text. The LinearLayout root fills both rootView and layoutMenuItem. Both
 * inflate overloads lead into bind. bind looks up each required child by id in a fixed order and
 * throws as soon as one is absent, so a binding is only ever built with every field non-null.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.LiveDataObserverFn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrofen.liveapp.R;

public final class ItemProfileMenuBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivArrow;
    public final ImageView ivIcon;
    public final LinearLayout layoutMenuItem;
    public final TextView tvTitle;

    private ItemProfileMenuBinding(LinearLayout rootView, ImageView ivArrow, ImageView ivIcon, LinearLayout layoutMenuItem, TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.layoutMenuItem = layoutMenuItem;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemProfileMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached, and viewGroup only supplies layout params.
     * Passing attachToParent as true with a null viewGroup throws at addView.
     */
    public static ItemProfileMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_profile_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemProfileMenuBinding bind(View view) {
        // id is reassigned before each lookup so that, when a lookup returns null, the exception
        // below names the first missing view; if iv_icon is absent, the message reports iv_icon,
        // not iv_arrow.
        int id = R.id.iv_arrow;
        ImageView ivArrow = (ImageView) LiveDataObserverFn.findChildViewById(id, view);
        if (ivArrow != null) {
            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) LiveDataObserverFn.findChildViewById(id, view);
            if (ivIcon != null) {
                // The root itself is cast rather than looked up, so a view whose root is not a
                // LinearLayout fails here with ClassCastException instead of the missing-view
                // message.
                LinearLayout layoutMenuItem = (LinearLayout) view;
                id = R.id.tv_title;
                TextView tvTitle = (TextView) LiveDataObserverFn.findChildViewById(id, view);
                if (tvTitle != null) {
                    return new ItemProfileMenuBinding(layoutMenuItem, ivArrow, ivIcon, layoutMenuItem, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
