/*
 * Gives typed, final references to the views of the purchased-ticket-details layout. inflate
 * creates R.layout.activity_purchased_ticket_details and hands its root to bind, and bind can also
 * be called directly on a root that already exists. bind checks the required ids one by one in a
 * fixed order and builds the instance only if none comes back null. Otherwise it throws a
 * NullPointerException naming the first missing id. The private constructor sets every field once,
 * so a binding never changes after bind returns it.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.zalrofen.liveapp.R;

public final class ActivityPurchasedTicketDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object here and to layoutRoot, so both refer to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnViewResult;

  @NonNull
  public final Chip chipStatus;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvBought;

  @NonNull
  public final TextView tvContestInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPrizePool;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvWinners;

  /**
   * Private so that instances come only from bind, after each looked-up view has passed its null
   * check.
   */
  private ActivityPurchasedTicketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnViewResult, @NonNull Chip chipStatus,
      @NonNull LinearLayout layoutRoot, @NonNull NestedScrollView layoutScroll,
      @NonNull MaterialToolbar layoutToolbar, @NonNull TextView tvBought,
      @NonNull TextView tvContestInfo, @NonNull TextView tvDate, @NonNull TextView tvEntryFee,
      @NonNull TextView tvPackage, @NonNull TextView tvPrizePool, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvWinners) {
    this.rootView = rootView;
    this.btnViewResult = btnViewResult;
    this.chipStatus = chipStatus;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutToolbar = layoutToolbar;
    this.tvBought = tvBought;
    this.tvContestInfo = tvContestInfo;
    this.tvDate = tvDate;
    this.tvEntryFee = tvEntryFee;
    this.tvPackage = tvPackage;
    this.tvPrizePool = tvPrizePool;
    this.tvTicketNumber = tvTicketNumber;
    this.tvWinners = tvWinners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasedTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view is not attached anywhere and the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasedTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching is done by hand below. When LayoutInflater
    // attaches, it returns the parent instead of the new view, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_purchased_ticket_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasedTicketDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.btnViewResult;
      // The cast applies to whatever is returned, so a view of another type under this id fails
      // with ClassCastException rather than with the missing-view message.
      MaterialButton btnViewResult = (MaterialButton) g_2.q(id, rootView);
      if (btnViewResult == null) {
        break missingId;
      }

      id = R.id.chipStatus;
      Chip chipStatus = (Chip) g_2.q(id, rootView);
      if (chipStatus == null) {
        break missingId;
      }

      // The root itself is stored, not looked up, so this step cannot break out of the block.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = (NestedScrollView) g_2.q(id, rootView);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tvBought;
      TextView tvBought = (TextView) g_2.q(id, rootView);
      if (tvBought == null) {
        break missingId;
      }

      id = R.id.tvContestInfo;
      TextView tvContestInfo = (TextView) g_2.q(id, rootView);
      if (tvContestInfo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) g_2.q(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEntryFee;
      TextView tvEntryFee = (TextView) g_2.q(id, rootView);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tvPackage;
      TextView tvPackage = (TextView) g_2.q(id, rootView);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tvPrizePool;
      TextView tvPrizePool = (TextView) g_2.q(id, rootView);
      if (tvPrizePool == null) {
        break missingId;
      }

      id = R.id.tvTicketNumber;
      TextView tvTicketNumber = (TextView) g_2.q(id, rootView);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tvWinners;
      TextView tvWinners = (TextView) g_2.q(id, rootView);
      if (tvWinners == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root goes in twice, as
      // rootView and as layoutRoot.
      return new ActivityPurchasedTicketDetailsBinding((LinearLayout) rootView, btnViewResult,
          chipStatus, layoutRoot, layoutScroll, layoutToolbar, tvBought, tvContestInfo, tvDate,
          tvEntryFee, tvPackage, tvPrizePool, tvTicketNumber, tvWinners);
    }
    // If tvDate is absent, for example, id is R.id.tvDate at the break and the checks after it
    // never run. getResourceName then yields the package:type/entry form of that id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
