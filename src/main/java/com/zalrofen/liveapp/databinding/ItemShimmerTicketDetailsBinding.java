/*
 * Inflates or wraps the item_shimmer_ticket_details layout and keeps typed references to its root
 * card, a LinearLayout and four plain Views. Inflation goes through bind, which checks each
 * required id in turn and throws a NullPointerException naming the first one whose lookup returns
 * null. Fields are final and set once by the private constructor, so callers read them directly
 * after binding.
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

public final class ItemShimmerTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressText;

  @NonNull
  public final View viewTitle;

  @NonNull
  public final View viewValue;

  private ItemShimmerTicketDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCard, @NonNull LinearLayout layoutRoot,
      @NonNull View viewProgress, @NonNull View viewProgressText, @NonNull View viewTitle,
      @NonNull View viewValue) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutRoot = layoutRoot;
    this.viewProgress = viewProgress;
    this.viewProgressText = viewProgressText;
    this.viewTitle = viewTitle;
    this.viewValue = viewValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout's root as the inflated result; attachment, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_shimmer_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerTicketDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as layoutCard and must be a MaterialCardView; the cast comes before any
      // lookup.
      MaterialCardView layoutCard = (MaterialCardView) rootView;

      id = R.id.layout_root;
      LinearLayout layoutRoot = (LinearLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      // Lookups run in this order, so when view_progress and view_title are both missing only
      // view_progress is reported.
      id = R.id.view_progress;
      View viewProgress = g_2.q(id, rootView);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_progress_text;
      View viewProgressText = g_2.q(id, rootView);
      if (viewProgressText == null) {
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

      // Reached only after every lookup has returned non-null, so no field of the new binding is
      // null.
      return new ItemShimmerTicketDetailsBinding((MaterialCardView) rootView, layoutCard,
          layoutRoot, viewProgress, viewProgressText, viewTitle, viewValue);
    }
    // id holds the value set just before the failing lookup; getResourceName turns it into the
    // readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
