/*
 * Binds the item_shimmer_notification layout: a MaterialCardView root holding a LinearLayout, a
 * text container and three children for the icon, subtitle and title, typed only as View. Both
 * inflate overloads end in bind. bind casts the root and resolves the five child ids in order,
 * throwing a NullPointerException that names the first id not found.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.LiveDataObserverFn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ItemShimmerNotificationBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final MaterialCardView layoutCard;

    public final LinearLayout layoutRoot;

    public final LinearLayout layoutTextContainer;

    public final View viewIcon;

    public final View viewSubtitle;

    public final View viewTitle;

    /**
     * Parameters are positional: linearLayout and linearLayout2 fill layoutRoot and
     * layoutTextContainer, and view through view3 fill viewIcon, viewSubtitle and viewTitle, so
     * swapping arguments in bind would mislabel fields without a compile error.
     */
    private ItemShimmerNotificationBinding(MaterialCardView materialCardView,
                                           MaterialCardView materialCardView2, LinearLayout linearLayout,
                                           LinearLayout linearLayout2, View view, View view2,
                                           View view3) {
        this.rootView = materialCardView;
        this.layoutCard = materialCardView2;
        this.layoutRoot = linearLayout;
        this.layoutTextContainer = linearLayout2;
        this.viewIcon = view;
        this.viewSubtitle = view2;
        this.viewTitle = view3;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemShimmerNotificationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached, and viewGroup only supplies layout params.
     * Passing attachToParent as true with a null viewGroup throws at addView.
     */
    public static ItemShimmerNotificationBinding inflate(LayoutInflater layoutInflater,
                                                         ViewGroup viewGroup, boolean attachToParent) {
        // false is passed regardless of attachToParent so the inflater returns the inflated card
        // itself rather than the parent; bind needs the card as its argument.
        View inflate = layoutInflater.inflate(R.layout.item_shimmer_notification, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemShimmerNotificationBinding bind(View view) {
        // The root is cast, not searched for, so bind throws ClassCastException for a view whose
        // root is not a MaterialCardView.
        MaterialCardView materialCardView = (MaterialCardView) view;
        // Each check nests inside the previous one, and the throw after the nest runs with id
        // still holding the last id tried, such as R.id.view_icon when layout_root and
        // layout_text_container were found but view_icon was not.
        int id = R.id.layout_root;
        LinearLayout linearLayout = (LinearLayout) LiveDataObserverFn.findChildViewById(id, view);
        if (linearLayout != null) {
            id = R.id.layout_text_container;
            LinearLayout linearLayout2 = (LinearLayout) LiveDataObserverFn.findChildViewById(id, view);
            if (linearLayout2 != null) {
                id = R.id.view_icon;
                View findChildViewById = LiveDataObserverFn.findChildViewById(id, view);
                if (findChildViewById != null) {
                    id = R.id.view_subtitle;
                    View findChildViewById2 = LiveDataObserverFn.findChildViewById(id, view);
                    if (findChildViewById2 != null) {
                        id = R.id.view_title;
                        View findChildViewById3 = LiveDataObserverFn.findChildViewById(id, view);
                        if (findChildViewById3 != null) {
                            return new ItemShimmerNotificationBinding(materialCardView, materialCardView, linearLayout,
                                    linearLayout2, findChildViewById, findChildViewById2, findChildViewById3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
