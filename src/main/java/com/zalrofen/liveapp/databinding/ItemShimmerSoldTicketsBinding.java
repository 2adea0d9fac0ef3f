/*
 * Inflates or wraps the item_shimmer_sold_tickets layout and hands back typed references to its
 * root card, two LinearLayouts and four plain Views. Each inflate overload delegates to bind,
 * which checks the ids in a fixed order and builds the object only when every lookup succeeds. The
 * first id whose lookup returns null is reported by resource name in a NullPointerException.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ItemShimmerSoldTicketsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTextContainer;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewSubtitle;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewValue;

  private ItemShimmerSoldTicketsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCard, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutTextContainer, @NonNull View viewIcon,
      @NonNull View viewSubtitle, @NonNull View viewTitle, @NonNull View viewValue) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.layoutTextContainer = layoutTextContainer;
    this.viewIcon = viewIcon;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
    this.viewValue = viewValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerSoldTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerSoldTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflate call always passes false, so the returned view is this layout's root; adding it
    // to the parent is done separately, and calling parent.addView on a null parent fails when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shimmer_sold_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerSoldTicketsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the code after the labelled block can tell which view was
    // missing.
    int id;
    missingId: {
      // layoutCard is the root itself; a root that is not a MaterialCardView throws
      // ClassCastException here, before any id is checked.
      MaterialCardView layoutCard = (MaterialCardView) rootView;

      id = R.id.layout_root;
      LinearLayout layoutRoot = (LinearLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_text_container;
      // A view with this id that is not a LinearLayout throws ClassCastException instead of the
      // missing-id exception.
      LinearLayout layoutTextContainer = (LinearLayout) g_2.q(id, rootView);
      if (layoutTextContainer == null) {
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

      id = R.id.view_value;
      View viewValue = g_2.q(id, rootView);
      if (viewValue == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once for layoutCard.
      return new ItemShimmerSoldTicketsBinding((MaterialCardView) rootView, layoutCard, layoutRoot,
          layoutTextContainer, viewIcon, viewSubtitle, viewTitle, viewValue);
    }
    // Reached only through a break, when id holds the resource id of the first required view whose
    // lookup returned null; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
