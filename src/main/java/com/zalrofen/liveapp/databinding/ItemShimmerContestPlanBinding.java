/*
 * Binds the item_shimmer_contest_plan layout, whose MaterialCardView root contains five
 * LinearLayout containers and nine children typed only as View. Either inflate overload builds the
 * card and hands it to bind. bind casts the root, then resolves fourteen child ids one after
 * another, each check nested inside the previous one. Construction succeeds only when all fourteen
 * are present; otherwise a NullPointerException reports the first id that returned null.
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

public final class ItemShimmerContestPlanBinding implements ViewBinding {
    private final MaterialCardView rootView;

    /**
     * Holds the same instance as rootView, since bind passes the cast root for both card
     * parameters.
     */
    public final MaterialCardView layoutCard;

    public final LinearLayout layoutInfo;

    public final LinearLayout layoutLeftBlock;

    public final LinearLayout layoutRightBlock;

    /**
     * A child container found by id, separate from rootView; despite the name it is not the root
     * of this binding.
     */
    public final LinearLayout layoutRoot;

    public final LinearLayout layoutTopRow;

    /**
     * The nine View fields below are assigned in alphabetical order of their ids, the same order
     * in which bind looks them up.
     */
    public final View viewButton;

    public final View viewInfoLeft;

    public final View viewInfoRight;

    public final View viewLeftLabel;

    public final View viewLeftValue;

    public final View viewProgress;

    public final View viewRightLabel;

    public final View viewRightValue;

    public final View viewStatus;

    /**
     * All parameters are positional and many share a type, so the compiler cannot catch a swapped
     * argument; the five LinearLayouts fill layoutInfo, layoutLeftBlock, layoutRightBlock,
     * layoutRoot and layoutTopRow, and view through view9 fill viewButton through viewStatus in
     * order.
     */
    private ItemShimmerContestPlanBinding(MaterialCardView materialCardView,
                                          MaterialCardView materialCardView2, LinearLayout linearLayout,
                                          LinearLayout linearLayout2, LinearLayout linearLayout3,
                                          LinearLayout linearLayout4, LinearLayout linearLayout5,
                                          View view, View view2, View view3,
                                          View view4, View view5, View view6, View view7,
                                          View view8, View view9) {
        this.rootView = materialCardView;
        this.layoutCard = materialCardView2;
        this.layoutInfo = linearLayout;
        this.layoutLeftBlock = linearLayout2;
        this.layoutRightBlock = linearLayout3;
        this.layoutRoot = linearLayout4;
        this.layoutTopRow = linearLayout5;
        this.viewButton = view;
        this.viewInfoLeft = view2;
        this.viewInfoRight = view3;
        this.viewLeftLabel = view4;
        this.viewLeftValue = view5;
        this.viewProgress = view6;
        this.viewRightLabel = view7;
        this.viewRightValue = view8;
        this.viewStatus = view9;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to generate layout params from, so the card's
     * layout_width and layout_height attributes are not applied until it is added to a container.
     */
    public static ItemShimmerContestPlanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached, and viewGroup only supplies layout params.
     * Passing attachToParent as true with a null viewGroup throws at addView.
     */
    public static ItemShimmerContestPlanBinding inflate(LayoutInflater layoutInflater,
                                                        ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_shimmer_contest_plan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Expects a view already inflated from item_shimmer_contest_plan or an equivalent tree; it
     * inflates nothing itself, so it can also wrap a view the caller inflated separately.
     */
    public static ItemShimmerContestPlanBinding bind(View view) {
        MaterialCardView materialCardView = (MaterialCardView) view;
        // Lookups run in a fixed order and id is overwritten before each, so the throw names the
        // first gap: if layout_root and view_progress are both missing, the message names
        // layout_root, because its check comes fourth and view_progress's comes eleventh.
        int id = R.id.layout_info;
        // Each result is cast to the declared type; a child with the right id but a different
        // class throws ClassCastException rather than the missing-view exception.
        LinearLayout linearLayout = (LinearLayout) LiveDataObserverFn.findChildViewById(id, view);
        if (linearLayout != null) {
            id = R.id.layout_left_block;
            LinearLayout linearLayout2 = (LinearLayout) LiveDataObserverFn.findChildViewById(id, view);
            if (linearLayout2 != null) {
                id = R.id.layout_right_block;
                LinearLayout linearLayout3 = (LinearLayout) LiveDataObserverFn.findChildViewById(id, view);
                if (linearLayout3 != null) {
                    id = R.id.layout_root;
                    LinearLayout linearLayout4 = (LinearLayout) LiveDataObserverFn.findChildViewById(id, view);
                    if (linearLayout4 != null) {
                        id = R.id.layout_top_row;
                        LinearLayout linearLayout5 = (LinearLayout) LiveDataObserverFn.findChildViewById(id, view);
                        if (linearLayout5 != null) {
                            id = R.id.view_button;
                            View findChildViewById = LiveDataObserverFn.findChildViewById(id, view);
                            if (findChildViewById != null) {
                                id = R.id.view_info_left;
                                View findChildViewById2 = LiveDataObserverFn.findChildViewById(id, view);
                                if (findChildViewById2 != null) {
                                    id = R.id.view_info_right;
                                    View findChildViewById3 = LiveDataObserverFn.findChildViewById(id, view);
                                    if (findChildViewById3 != null) {
                                        id = R.id.view_left_label;
                                        View findChildViewById4 = LiveDataObserverFn.findChildViewById(id, view);
                                        if (findChildViewById4 != null) {
                                            id = R.id.view_left_value;
                                            View findChildViewById5 = LiveDataObserverFn.findChildViewById(id, view);
                                            if (findChildViewById5 != null) {
                                                id = R.id.view_progress;
                                                View findChildViewById6 = LiveDataObserverFn.findChildViewById(id, view);
                                                if (findChildViewById6 != null) {
                                                    id = R.id.view_right_label;
                                                    View findChildViewById7 = LiveDataObserverFn.findChildViewById(id, view);
                                                    if (findChildViewById7 != null) {
                                                        id = R.id.view_right_value;
                                                        View findChildViewById8 = LiveDataObserverFn.findChildViewById(id, view);
                                                        if (findChildViewById8 != null) {
                                                            id = R.id.view_status;
                                                            View findChildViewById9 = LiveDataObserverFn.findChildViewById(id, view);
                                                            if (findChildViewById9 != null) {
                                                                // Reached only when every lookup above returned
                                                                // non-null, so no field of the new binding is null.
                                                                return new ItemShimmerContestPlanBinding(materialCardView,
                                                                        materialCardView, linearLayout, linearLayout2,
                                                                        linearLayout3, linearLayout4, linearLayout5,
                                                                        findChildViewById, findChildViewById2,
                                                                        findChildViewById3, findChildViewById4,
                                                                        findChildViewById5, findChildViewById6,
                                                                        findChildViewById7, findChildViewById8,
                                                                        findChildViewById9);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the stored int id into its full package-qualified resource name
        // for the message, such as the name of R.id.view_status.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
