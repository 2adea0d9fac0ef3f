/*
 * Gives typed access to every view in the purchased ticket list item: the ticket icon, its frame,
 * the info and root layouts, and the text views for type, fee, prize, winners, ticket counts,
 * status, number and date. Both inflate overloads inflate list_item_purchased_ticket and call
 * bind, which alone reaches the private constructor. bind looks up the children in a fixed order,
 * takes the root as the ticket card, and throws with the resource name of the first view it cannot
 * find. A returned binding therefore has all sixteen fields set and never changes them.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ListItemPurchasedTicketBinding implements ViewBinding {
  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Assigned from the root rather than a lookup, so it is the same object as getRoot's result and
   * rootView.
   */
  @NonNull
  public final MaterialCardView layoutTicketCard;

  @NonNull
  public final TextView tvBought;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTotalTickets;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWinners;

  @NonNull
  private final MaterialCardView rootView;

  /**
   * Private, so every instance comes from bind and every argument here has already passed its null
   * check.
   */
  private ListItemPurchasedTicketBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivTicket, @NonNull FrameLayout layoutIcon,
      @NonNull LinearLayout layoutInfo, @NonNull ConstraintLayout layoutRoot,
      @NonNull MaterialCardView layoutTicketCard, @NonNull TextView tvBought, @NonNull TextView tvDate,
      @NonNull TextView tvFee, @NonNull TextView tvFeeLabel, @NonNull TextView tvPrize,
      @NonNull TextView tvPrizeLabel, @NonNull TextView tvStatus, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvTotalTickets, @NonNull TextView tvType, @NonNull TextView tvWinners) {
    this.rootView = rootView;
    this.ivTicket = ivTicket;
    this.layoutIcon = layoutIcon;
    this.layoutInfo = layoutInfo;
    this.layoutRoot = layoutRoot;
    this.layoutTicketCard = layoutTicketCard;
    this.tvBought = tvBought;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvPrize = tvPrize;
    this.tvPrizeLabel = tvPrizeLabel;
    this.tvStatus = tvStatus;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTotalTickets = tvTotalTickets;
    this.tvType = tvType;
    this.tvWinners = tvWinners;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPurchasedTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is held back during inflation so the returned root is the ticket card; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.list_item_purchased_ticket, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPurchasedTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null result breaks out of the block, leaving id set to the identifier that
      // failed.
      id = R.id.iv_ticket;
      ImageView ivTicket = (ImageView) g_2.q(id, rootView);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      FrameLayout layoutIcon = (FrameLayout) g_2.q(id, rootView);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = (LinearLayout) g_2.q(id, rootView);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = (ConstraintLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      // The root cast comes after four lookups, so a missing iv_ticket, layout_icon, layout_info
      // or layout_root is reported even if the root is not a MaterialCardView; after that, a wrong
      // root type throws ClassCastException.
      MaterialCardView layoutTicketCard = (MaterialCardView) rootView;

      id = R.id.tv_bought;
      TextView tvBought = (TextView) g_2.q(id, rootView);
      if (tvBought == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) g_2.q(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = (TextView) g_2.q(id, rootView);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_label;
      TextView tvFeeLabel = (TextView) g_2.q(id, rootView);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = (TextView) g_2.q(id, rootView);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_label;
      TextView tvPrizeLabel = (TextView) g_2.q(id, rootView);
      if (tvPrizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) g_2.q(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = (TextView) g_2.q(id, rootView);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_tickets;
      TextView tvTotalTickets = (TextView) g_2.q(id, rootView);
      if (tvTotalTickets == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) g_2.q(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_winners;
      // tv_winners is checked last, so its absence is reported only when every other view was
      // found.
      TextView tvWinners = (TextView) g_2.q(id, rootView);
      if (tvWinners == null) {
        break missingId;
      }

      return new ListItemPurchasedTicketBinding((MaterialCardView) rootView, ivTicket, layoutIcon,
          layoutInfo, layoutRoot, layoutTicketCard, tvBought, tvDate, tvFee, tvFeeLabel, tvPrize,
          tvPrizeLabel, tvStatus, tvTicketNumber, tvTotalTickets, tvType, tvWinners);
    }
    // Only one missing view is ever named: if both tv_date and tv_status were absent, the message
    // names tv_date, since it is checked before tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
