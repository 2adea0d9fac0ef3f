/*
 * Inflates or wraps the item_shimmer_winner layout and exposes its root card, a ConstraintLayout
 * and four plain Views as final fields. Both inflate overloads defer to bind, which checks each
 * required id in order and builds the binding through the private constructor only when every
 * lookup returns non-null. A missing view ends bind with a NullPointerException carrying that
 * view's resource name.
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

public final class ItemShimmerWinnerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutCard;

  /**
   * Must be a ConstraintLayout; bind casts the lookup result to this type.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewAmount;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewSubtitle;

  @NonNull
  public final View viewTitle;

  private ItemShimmerWinnerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCard, @NonNull ConstraintLayout layoutRoot,
      @NonNull View viewAmount, @NonNull View viewIcon, @NonNull View viewSubtitle,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.viewAmount = viewAmount;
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
  public static ItemShimmerWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with false so the layout's own root comes back; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.item_shimmer_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerWinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutCard is the root itself, so a root that is not a MaterialCardView throws
      // ClassCastException here, before any id is checked.
      MaterialCardView layoutCard = (MaterialCardView) rootView;

      id = R.id.layout_root;
      // Each following step repeats this pattern: set id, look up, and break out of the labelled
      // block on null.
      ConstraintLayout layoutRoot = (ConstraintLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.view_amount;
      View viewAmount = g_2.q(id, rootView);
      if (viewAmount == null) {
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

      // Reached only when all five lookups have returned non-null.
      return new ItemShimmerWinnerBinding((MaterialCardView) rootView, layoutCard, layoutRoot,
          viewAmount, viewIcon, viewSubtitle, viewTitle);
    }
    // Only a break reaches this point; id is the first required id whose lookup returned null, and
    // getResourceName supplies its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
