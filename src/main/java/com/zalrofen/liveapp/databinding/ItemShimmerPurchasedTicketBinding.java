/*
 * Inflates the item_shimmer_purchased_ticket layout, or wraps one that is already inflated, and
 * exposes its root card and seven descendant views as final fields. Both inflate overloads end in
 * bind, the one place that checks every required id and builds the object through the private
 * constructor. bind requires the root to be a MaterialCardView and throws a NullPointerException
 * naming the first id whose lookup returns null, so a finished binding never holds a null field.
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

public final class ItemShimmerPurchasedTicketBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object for this field and for layoutCard.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewDate;

  @NonNull
  public final View viewFee;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewInfoStrip;

  @NonNull
  public final View viewPrize;

  @NonNull
  public final View viewType;

  private ItemShimmerPurchasedTicketBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCard, @NonNull ConstraintLayout layoutRoot,
      @NonNull View viewDate, @NonNull View viewFee, @NonNull View viewIcon,
      @NonNull View viewInfoStrip, @NonNull View viewPrize, @NonNull View viewType) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.viewDate = viewDate;
    this.viewFee = viewFee;
    this.viewIcon = viewIcon;
    this.viewInfoStrip = viewInfoStrip;
    this.viewPrize = viewPrize;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflate call always passes false and the view is added by hand below, so the layout's
    // own root, not the parent, reaches bind; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shimmer_purchased_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerPurchasedTicketBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names exactly the view whose lookup returned
    // null.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-id message.
      MaterialCardView layoutCard = (MaterialCardView) rootView;

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = (ConstraintLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.view_date;
      View viewDate = g_2.q(id, rootView);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.view_fee;
      View viewFee = g_2.q(id, rootView);
      if (viewFee == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = g_2.q(id, rootView);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_info_strip;
      View viewInfoStrip = g_2.q(id, rootView);
      if (viewInfoStrip == null) {
        break missingId;
      }

      id = R.id.view_prize;
      View viewPrize = g_2.q(id, rootView);
      if (viewPrize == null) {
        break missingId;
      }

      id = R.id.view_type;
      View viewType = g_2.q(id, rootView);
      if (viewType == null) {
        break missingId;
      }

      return new ItemShimmerPurchasedTicketBinding((MaterialCardView) rootView, layoutCard,
          layoutRoot, viewDate, viewFee, viewIcon, viewInfoStrip, viewPrize, viewType);
    }
    // If view_fee is null, id still holds R.id.view_fee at the break, so the message ends in
    // id/view_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
