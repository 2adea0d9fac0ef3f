/*
 * Gives typed access to the views of the item_profile_switch layout: a leading icon, a
 * SwitchCompat toggle and a title, all under a LinearLayout root. Either inflate overload ends in
 * bind, which resolves the children in the order icon, toggle, title. If one of them cannot be
 * found, bind throws a NullPointerException that names the first missing id.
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

import androidx.appcompat.widget.SwitchCompat;

import com.zalrofen.liveapp.R;

public final class ItemProfileSwitchBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIcon;
    public final LinearLayout layoutSwitchItem;
    /**
     * Exposed directly so callers can read or set the checked state and attach listeners on the
     * toggle; this class adds no behaviour of its own to it.
     */
    public final SwitchCompat switchToggle;
    public final TextView tvTitle;

    private ItemProfileSwitchBinding(LinearLayout rootView, ImageView ivIcon, LinearLayout layoutSwitchItem, SwitchCompat switchToggle, TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.layoutSwitchItem = layoutSwitchItem;
        this.switchToggle = switchToggle;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemProfileSwitchBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached, and viewGroup only supplies layout params.
     * Passing attachToParent as true with a null viewGroup throws at addView.
     */
    public static ItemProfileSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_profile_switch, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemProfileSwitchBinding bind(View view) {
        // The current id is held in one variable shared by every lookup and the final throw, so
        // the error names the last id tried; with switch_toggle missing, id holds
        // R.id.switch_toggle when control falls through to the throw.
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) LiveDataObserverFn.findChildViewById(id, view);
        if (ivIcon != null) {
            // Cast before any further lookup: a root of another type throws ClassCastException
            // here, even though iv_icon was already found.
            LinearLayout layoutSwitchItem = (LinearLayout) view;
            id = R.id.switch_toggle;
            SwitchCompat switchToggle = (SwitchCompat) LiveDataObserverFn.findChildViewById(id, view);
            if (switchToggle != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) LiveDataObserverFn.findChildViewById(id, view);
                if (tvTitle != null) {
                    // layoutSwitchItem is passed twice, so rootView and layoutSwitchItem are the same
                    // object.
                    return new ItemProfileSwitchBinding(layoutSwitchItem, ivIcon, layoutSwitchItem, switchToggle, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
