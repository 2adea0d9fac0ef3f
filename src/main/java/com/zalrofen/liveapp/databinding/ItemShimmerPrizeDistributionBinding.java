/*
 * Binds the item_shimmer_prize_distribution layout: a MaterialCardView root with a LinearLayout
 * and three children for an icon, title and value, typed only as View. inflate builds the card and
 * passes it to bind. bind casts the card and resolves layout_root, view_icon, view_title and
 * view_value in that order, returning a binding only when all four are found.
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

public final class ItemShimmerPrizeDistributionBinding implements ViewBinding {
    private final MaterialCardView rootView;

    /**
     * Same instance as rootView; bind passes the single cast card for both.
     */
    public final MaterialCardView layoutCard;

    public final LinearLayout layoutRoot;

    public final View viewIcon;

    public final View viewTitle;

    public final View viewValue;

    private ItemShimmerPrizeDistributionBinding(MaterialCardView rootView,
                                                MaterialCardView layoutCard, LinearLayout layoutRoot,
                                                View viewIcon, View viewTitle, View viewValue) {
        this.rootView = rootView;
        this.layoutCard = layoutCard;
        this.layoutRoot = layoutRoot;
        this.viewIcon = viewIcon;
        this.viewTitle = viewTitle;
        this.viewValue = viewValue;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemShimmerPrizeDistributionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached, and viewGroup only supplies layout params.
     * Passing attachToParent as true with a null viewGroup throws at addView.
     */
    public static ItemShimmerPrizeDistributionBinding inflate(LayoutInflater layoutInflater,
                                                              ViewGroup viewGroup, boolean attachToParent) {
        // Returns the card itself because attachToRoot is false here; with true the inflater would
        // return viewGroup, and the cast in bind would then apply to the wrong view.
        View inflate = layoutInflater.inflate(R.layout.item_shimmer_prize_distribution, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemShimmerPrizeDistributionBinding bind(View view) {
        // Named layoutCard because it becomes both rootView and layoutCard in the constructor call
        // below.
        MaterialCardView layoutCard = (MaterialCardView) view;
        // id always holds the lookup last attempted, so a missing view_title produces a message
        // with the full resource name of R.id.view_title rather than a generic error.
        int id = R.id.layout_root;
        LinearLayout layoutRoot = (LinearLayout) LiveDataObserverFn.findChildViewById(id, view);
        if (layoutRoot != null) {
            id = R.id.view_icon;
            View viewIcon = LiveDataObserverFn.findChildViewById(id, view);
            if (viewIcon != null) {
                id = R.id.view_title;
                View viewTitle = LiveDataObserverFn.findChildViewById(id, view);
                if (viewTitle != null) {
                    id = R.id.view_value;
                    View viewValue = LiveDataObserverFn.findChildViewById(id, view);
                    if (viewValue != null) {
                        return new ItemShimmerPrizeDistributionBinding(layoutCard, layoutCard, layoutRoot,
                                viewIcon, viewTitle, viewValue);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
