/*
 * Binds the item_shimmer_contest_result layout: a MaterialCardView root with a ConstraintLayout
 * and five children for entry, paid, price, type and won, typed only as View. inflate creates the
 * card and always routes through bind. bind casts the root, then looks up layout_root and the five
 * children in that order, throwing on the first one missing, so every returned binding has all
 * eight fields set.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.LiveDataObserverFn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ItemShimmerContestResultBinding implements ViewBinding {
    private final MaterialCardView rootView;

    /**
     * Points at the same card as rootView; both come from the single cast in bind.
     */
    public final MaterialCardView layoutCard;

    public final ConstraintLayout layoutRoot;

    public final View viewEntry;

    public final View viewPaid;

    public final View viewPrice;

    public final View viewType;

    public final View viewWon;

    /**
     * The View parameters are positional and interchangeable to the compiler; view to view5 fill
     * viewEntry, viewPaid, viewPrice, viewType and viewWon in that order.
     */
    private ItemShimmerContestResultBinding(MaterialCardView materialCardView,
                                            MaterialCardView materialCardView2, ConstraintLayout constraintLayout,
                                            View view, View view2, View view3, View view4, View view5) {
        this.rootView = materialCardView;
        this.layoutCard = materialCardView2;
        this.layoutRoot = constraintLayout;
        this.viewEntry = view;
        this.viewPaid = view2;
        this.viewPrice = view3;
        this.viewType = view4;
        this.viewWon = view5;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
     * container itself.
     */
    public static ItemShimmerContestResultBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached, and viewGroup only supplies layout params.
     * Passing attachToParent as true with a null viewGroup throws at addView.
     */
    public static ItemShimmerContestResultBinding inflate(LayoutInflater layoutInflater,
                                                          ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_shimmer_contest_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemShimmerContestResultBinding bind(View view) {
        MaterialCardView materialCardView = (MaterialCardView) view;
        // id is shared by all lookups and the throw: with view_paid missing, the first two checks
        // pass, id is set to R.id.view_paid, the null test fails and control skips to the throw
        // with that id.
        int id = R.id.layout_root;
        ConstraintLayout constraintLayout = (ConstraintLayout) LiveDataObserverFn.findChildViewById(id, view);
        if (constraintLayout != null) {
            id = R.id.view_entry;
            View findChildViewById = LiveDataObserverFn.findChildViewById(id, view);
            if (findChildViewById != null) {
                id = R.id.view_paid;
                View findChildViewById2 = LiveDataObserverFn.findChildViewById(id, view);
                if (findChildViewById2 != null) {
                    id = R.id.view_price;
                    View findChildViewById3 = LiveDataObserverFn.findChildViewById(id, view);
                    if (findChildViewById3 != null) {
                        id = R.id.view_type;
                        View findChildViewById4 = LiveDataObserverFn.findChildViewById(id, view);
                        if (findChildViewById4 != null) {
                            id = R.id.view_won;
                            View findChildViewById5 = LiveDataObserverFn.findChildViewById(id, view);
                            if (findChildViewById5 != null) {
                                // The cast card is passed twice, filling both rootView and
                                // layoutCard.
                                return new ItemShimmerContestResultBinding(materialCardView, materialCardView,
                                        constraintLayout, findChildViewById, findChildViewById2, findChildViewById3,
                                        findChildViewById4, findChildViewById5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
