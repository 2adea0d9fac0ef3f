package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.LiveDataObserverFn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

/**
 * Holds the placeholder views of item_shimmer_prize_distribution. All fields are non-null once
 * bind succeeds.
 */
public final class ItemShimmerPrizeDistributionBinding implements ViewBinding {
    private final MaterialCardView rootView;

    /**
     * Same object as rootView, not a separate child card.
     */
    public final MaterialCardView layoutCard;

    public final LinearLayout layoutRoot;

    public final View viewIcon;

    public final View viewTitle;

    public final View viewValue;

    private ItemShimmerPrizeDistributionBinding(MaterialCardView materialCardView,
                                                MaterialCardView materialCardView2, LinearLayout linearLayout,
                                                View view, View view2, View view3) {
        this.rootView = materialCardView;
        this.layoutCard = materialCardView2;
        this.layoutRoot = linearLayout;
        this.viewIcon = view;
        this.viewTitle = view2;
        this.viewValue = view3;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemShimmerPrizeDistributionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached, and viewGroup only supplies layout params. Passing z
     * as true with a null viewGroup throws at addView.
     */
    public static ItemShimmerPrizeDistributionBinding inflate(LayoutInflater layoutInflater,
                                                              ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_shimmer_prize_distribution, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks layout_root, view_icon, view_title and view_value in that order. The first null stops
     * the chain and is the one reported.
     */
    public static ItemShimmerPrizeDistributionBinding bind(View view) {
        // This cast runs before any lookup, so a root that is not a MaterialCardView fails with a
        // ClassCastException first.
        MaterialCardView materialCardView = (MaterialCardView) view;
        int id = R.id.layout_root;
        LinearLayout linearLayout = (LinearLayout) LiveDataObserverFn.findChildViewById(id, view);
        if (linearLayout != null) {
            id = R.id.view_icon;
            View findChildViewById = LiveDataObserverFn.findChildViewById(id, view);
            if (findChildViewById != null) {
                id = R.id.view_title;
                View findChildViewById2 = LiveDataObserverFn.findChildViewById(id, view);
                if (findChildViewById2 != null) {
                    id = R.id.view_value;
                    View findChildViewById3 = LiveDataObserverFn.findChildViewById(id, view);
                    if (findChildViewById3 != null) {
                        // The three View arguments share one type, so a swap still compiles. The
                        // order must follow the constructor's parameters.
                        return new ItemShimmerPrizeDistributionBinding(materialCardView, materialCardView, linearLayout,
                                findChildViewById, findChildViewById2, findChildViewById3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
