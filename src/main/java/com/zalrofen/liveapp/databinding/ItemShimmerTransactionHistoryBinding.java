/*
 * Inflates or wraps the item_shimmer_transaction_history layout and exposes its root card, a
 * ConstraintLayout and five plain Views as public final fields. inflate always funnels into bind,
 * which looks up each required id in order and stops at the first one whose lookup returns null.
 * That id is turned into its resource name for the NullPointerException, so a binding is built
 * only when every listed view is present.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ItemShimmerTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewAmount;

  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewSubtitle;

  @NonNull
  public final View viewTitle;

  private ItemShimmerTransactionHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCard, @NonNull ConstraintLayout layoutRoot,
      @NonNull View viewAmount, @NonNull View viewDate, @NonNull View viewIcon,
      @NonNull View viewSubtitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.viewAmount = viewAmount;
    this.viewDate = viewDate;
    this.viewIcon = viewIcon;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_shimmer_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerTransactionHistoryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the id that was
    // being checked when a break fired.
    int id;
    missingId: {
      MaterialCardView layoutCard = (MaterialCardView) rootView;

      id = R.id.layout_root;
      // The cast applies only to a non-null result; a view with this id of another type throws
      // ClassCastException, not the missing-id exception.
      ConstraintLayout layoutRoot = (ConstraintLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.view_amount;
      View viewAmount = g_2.q(id, rootView);
      if (viewAmount == null) {
        break missingId;
      }

      id = R.id.view_date;
      View viewDate = g_2.q(id, rootView);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = g_2.q(id, rootView);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_subtitle;
      View viewSubtitle = g_2.q(id, rootView);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = g_2.q(id, rootView);
      if (viewTitle == null) {
        break missingId;
      }

      // rootView fills both the private root field and layoutCard, so both refer to the same card.
      return new ItemShimmerTransactionHistoryBinding((MaterialCardView) rootView, layoutCard,
          layoutRoot, viewAmount, viewDate, viewIcon, viewSubtitle, viewTitle);
    }
    // If view_amount is missing, id equals R.id.view_amount here and the message ends in
    // id/view_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
