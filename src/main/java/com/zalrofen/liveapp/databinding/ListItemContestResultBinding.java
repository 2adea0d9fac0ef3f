/*
 * Binds the contest result list item layout to typed fields for the contest type, entry fee,
 * ticket number, win price and their labels. The inflate overloads inflate
 * list_item_contest_result and hand the root to bind, the only way the private constructor is
 * reached. bind takes the root as the card container, checks the nine child views in order, and
 * throws with the resource name of the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ListItemContestResultBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView layoutCardContainer;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Here layout_root is cast to ConstraintLayout, while the contest plan and notification bindings
   * cast the same id to LinearLayout, so each binding expects whatever type its own layout
   * declares for that id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvContestType;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvPaidLabel;

  @NonNull
  public final TextView tvResultLabel;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvWinPrice;

  /**
   * Holds the same object as layoutCardContainer, since bind passes the root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  private ListItemContestResultBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutCardContainer, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvContestType, @NonNull TextView tvEntryFee, @NonNull TextView tvPaidLabel,
      @NonNull TextView tvResultLabel, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvWinPrice) {
    this.rootView = rootView;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutRoot = layoutRoot;
    this.tvContestType = tvContestType;
    this.tvEntryFee = tvEntryFee;
    this.tvPaidLabel = tvPaidLabel;
    this.tvResultLabel = tvResultLabel;
    this.tvTicketNumber = tvTicketNumber;
    this.tvWinPrice = tvWinPrice;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller is responsible for placing the returned
    // root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is held back here and applied below by hand, so the inflated card, not the
    // parent, is what gets bound; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_contest_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContestResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container card is the root itself, so there is no null check for it; a root of another
      // class throws ClassCastException before any child is checked.
      MaterialCardView layoutCardContainer = (MaterialCardView) rootView;

      id = R.id.layout_left;
      // Each lookup's result is null-checked before use; a null breaks out with id set to the
      // identifier just tried.
      LinearLayout layoutLeft = (LinearLayout) g_2.q(id, rootView);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = (LinearLayout) g_2.q(id, rootView);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = (ConstraintLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_contest_type;
      TextView tvContestType = (TextView) g_2.q(id, rootView);
      if (tvContestType == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee;
      TextView tvEntryFee = (TextView) g_2.q(id, rootView);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_paid_label;
      TextView tvPaidLabel = (TextView) g_2.q(id, rootView);
      if (tvPaidLabel == null) {
        break missingId;
      }

      id = R.id.tv_result_label;
      TextView tvResultLabel = (TextView) g_2.q(id, rootView);
      if (tvResultLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = (TextView) g_2.q(id, rootView);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_win_price;
      TextView tvWinPrice = (TextView) g_2.q(id, rootView);
      if (tvWinPrice == null) {
        break missingId;
      }

      return new ListItemContestResultBinding((MaterialCardView) rootView, layoutCardContainer,
          layoutLeft, layoutRight, layoutRoot, tvContestType, tvEntryFee, tvPaidLabel, tvResultLabel,
          tvTicketNumber, tvWinPrice);
    }
    // Reached only through a break, so id always names the first child that came back null; for
    // example, if only tv_win_price were missing, every earlier check passes and the message names
    // tv_win_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
