/*
 * Binds the item_shimmer_contest_history layout, a MaterialCardView holding a ConstraintLayout and
 * five children for the entry fee, paid label, type, win amount and won label. The five children
 * are typed only as View, so callers get no widget-specific API for them. inflate creates the card
 * and passes it to bind. bind casts the card itself, then checks for layout_root and each child in
 * declaration order, and returns a binding only when all six lookups succeed.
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

public final class ItemShimmerContestHistoryBinding implements ViewBinding {
    private final MaterialCardView rootView;

    /**
     * Same object as rootView; bind passes the cast card for both, so either field reaches the
     * card.
     */
    public final MaterialCardView layoutCard;

    public final ConstraintLayout layoutRoot;

    public final View viewEntryFee;

    public final View viewPaidLabel;

    public final View viewType;

    public final View viewWinAmount;

    public final View viewWonLabel;

    /**
     * Arguments map by position: the five View parameters fill viewEntryFee, viewPaidLabel,
     * viewType, viewWinAmount and viewWonLabel in that order, so reordering the arguments in bind
     * would swap fields without a compile error.
     */
    private ItemShimmerContestHistoryBinding(MaterialCardView materialCardView,
                                             MaterialCardView materialCardView2, ConstraintLayout constraintLayout,
                                             View view, View view2, View view3, View view4, View view5) {
        this.rootView = materialCardView;
        this.layoutCard = materialCardView2;
        this.layoutRoot = constraintLayout;
        this.viewEntryFee = view;
        this.viewPaidLabel = view2;
        this.viewType = view3;
        this.viewWinAmount = view4;
        this.viewWonLabel = view5;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    public static ItemShimmerContestHistoryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached, and viewGroup only supplies layout params.
     * Passing attachToParent as true with a null viewGroup throws at addView.
     */
    public static ItemShimmerContestHistoryBinding inflate(LayoutInflater layoutInflater,
                                                           ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_shimmer_contest_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemShimmerContestHistoryBinding bind(View view) {
        // The card is the inflated root, so it is cast, not looked up; a mismatched root type
        // fails here with ClassCastException before any id is checked.
        MaterialCardView materialCardView = (MaterialCardView) view;
        // id tracks the lookup in progress and is read by the throw below; if view_type is the
        // first missing child, the message names view_type, because the earlier lookups succeeded
        // and id was overwritten each time.
        int id = R.id.layout_root;
        ConstraintLayout constraintLayout = (ConstraintLayout) LiveDataObserverFn.findChildViewById(id, view);
        if (constraintLayout != null) {
            id = R.id.view_entry_fee;
            View findChildViewById = LiveDataObserverFn.findChildViewById(id, view);
            if (findChildViewById != null) {
                id = R.id.view_paid_label;
                View findChildViewById2 = LiveDataObserverFn.findChildViewById(id, view);
                if (findChildViewById2 != null) {
                    id = R.id.view_type;
                    View findChildViewById3 = LiveDataObserverFn.findChildViewById(id, view);
                    if (findChildViewById3 != null) {
                        id = R.id.view_win_amount;
                        View findChildViewById4 = LiveDataObserverFn.findChildViewById(id, view);
                        if (findChildViewById4 != null) {
                            id = R.id.view_won_label;
                            View findChildViewById5 = LiveDataObserverFn.findChildViewById(id, view);
                            if (findChildViewById5 != null) {
                                return new ItemShimmerContestHistoryBinding(materialCardView, materialCardView,
                                        constraintLayout, findChildViewById, findChildViewById2,
                                        findChildViewById3, findChildViewById4, findChildViewById5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
