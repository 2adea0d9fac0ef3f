/*
 * Gives typed, ready-checked access to every view in the contest plan list item layout, so callers
 * can fill in fees, prizes, ticket progress and the buy button without looking views up again.
 * Both inflate overloads inflate list_item_contest_plan and then pass the root to bind, which is
 * the only path to the private constructor. bind checks each required child in a fixed order and
 * stops at the first one that is missing, throwing with that view's resource name. The root card
 * is both what getRoot returns and the layoutContestCard field, so the two always refer to the
 * same view.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

/**
 * Every public field is final and is assigned only by the private constructor, and only bind calls
 * that constructor, so each reference has passed bind's null check before any caller sees it.
 */
public final class ListItemContestPlanBinding implements ViewBinding {
  @NonNull
  public final MaterialButton btnBuy;

  /**
   * bind does not look this view up by id; it assigns the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final MaterialCardView layoutContestCard;

  @NonNull
  public final LinearLayout layoutEntry;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutPrize;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTopSection;

  @NonNull
  public final ProgressBar progressTicket;

  @NonNull
  public final TextView tvEntryFee;

  @NonNull
  public final TextView tvEntryLabel;

  @NonNull
  public final TextView tvFirstPrize;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeLabel;

  @NonNull
  public final TextView tvProgressLabel;

  @NonNull
  public final TextView tvSoldCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalTickets;

  @NonNull
  public final TextView tvWinnerCount;

  @NonNull
  public final View viewDivider;

  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final MaterialCardView rootView;

  private ListItemContestPlanBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnBuy, @NonNull MaterialCardView layoutContestCard,
      @NonNull LinearLayout layoutEntry, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutPrize, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutTopSection, @NonNull ProgressBar progressTicket,
      @NonNull TextView tvEntryFee, @NonNull TextView tvEntryLabel, @NonNull TextView tvFirstPrize,
      @NonNull TextView tvPrize, @NonNull TextView tvPrizeLabel, @NonNull TextView tvProgressLabel,
      @NonNull TextView tvSoldCount, @NonNull TextView tvStatus, @NonNull TextView tvTotalTickets,
      @NonNull TextView tvWinnerCount, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.layoutContestCard = layoutContestCard;
    this.layoutEntry = layoutEntry;
    this.layoutInfo = layoutInfo;
    this.layoutPrize = layoutPrize;
    this.layoutRoot = layoutRoot;
    this.layoutTopSection = layoutTopSection;
    this.progressTicket = progressTicket;
    this.tvEntryFee = tvEntryFee;
    this.tvEntryLabel = tvEntryLabel;
    this.tvFirstPrize = tvFirstPrize;
    this.tvPrize = tvPrize;
    this.tvPrizeLabel = tvPrizeLabel;
    this.tvProgressLabel = tvProgressLabel;
    this.tvSoldCount = tvSoldCount;
    this.tvStatus = tvStatus;
    this.tvTotalTickets = tvTotalTickets;
    this.tvWinnerCount = tvWinnerCount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContestPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached to anything and gets no layout
    // parameters from a container; the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContestPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root, but attaching is held
    // back, so the inflated card itself comes back as root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_contest_plan, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContestPlanBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks out of this labeled block to the error path below, with id still
    // holding the identifier that failed; the method returns from inside the block only when every
    // view was found.
    missingId: {
      id = R.id.btn_buy;
      // Each result is cast to the field's type, so a view with the right id but another class
      // throws ClassCastException rather than the missing-view error.
      MaterialButton btnBuy = (MaterialButton) g_2.q(id, rootView);
      if (btnBuy == null) {
        break missingId;
      }

      // The root is cast without any lookup; a root that is not a MaterialCardView throws
      // ClassCastException here, after btn_buy has passed but before the later checks run.
      MaterialCardView layoutContestCard = (MaterialCardView) rootView;

      id = R.id.layout_entry;
      LinearLayout layoutEntry = (LinearLayout) g_2.q(id, rootView);
      if (layoutEntry == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = (LinearLayout) g_2.q(id, rootView);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_prize;
      LinearLayout layoutPrize = (LinearLayout) g_2.q(id, rootView);
      if (layoutPrize == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = (LinearLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_top_section;
      LinearLayout layoutTopSection = (LinearLayout) g_2.q(id, rootView);
      if (layoutTopSection == null) {
        break missingId;
      }

      id = R.id.progress_ticket;
      ProgressBar progressTicket = (ProgressBar) g_2.q(id, rootView);
      if (progressTicket == null) {
        break missingId;
      }

      id = R.id.tv_entry_fee;
      TextView tvEntryFee = (TextView) g_2.q(id, rootView);
      if (tvEntryFee == null) {
        break missingId;
      }

      id = R.id.tv_entry_label;
      TextView tvEntryLabel = (TextView) g_2.q(id, rootView);
      if (tvEntryLabel == null) {
        break missingId;
      }

      id = R.id.tv_first_prize;
      TextView tvFirstPrize = (TextView) g_2.q(id, rootView);
      if (tvFirstPrize == null) {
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

      id = R.id.tv_progress_label;
      TextView tvProgressLabel = (TextView) g_2.q(id, rootView);
      if (tvProgressLabel == null) {
        break missingId;
      }

      id = R.id.tv_sold_count;
      TextView tvSoldCount = (TextView) g_2.q(id, rootView);
      if (tvSoldCount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) g_2.q(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_tickets;
      TextView tvTotalTickets = (TextView) g_2.q(id, rootView);
      if (tvTotalTickets == null) {
        break missingId;
      }

      id = R.id.tv_winner_count;
      TextView tvWinnerCount = (TextView) g_2.q(id, rootView);
      if (tvWinnerCount == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Left uncast, so a view of any class with this id is accepted.
      View viewDivider = g_2.q(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      return new ListItemContestPlanBinding((MaterialCardView) rootView, btnBuy,
          layoutContestCard, layoutEntry, layoutInfo, layoutPrize, layoutRoot, layoutTopSection,
          progressTicket, tvEntryFee, tvEntryLabel, tvFirstPrize, tvPrize, tvPrizeLabel,
          tvProgressLabel, tvSoldCount, tvStatus, tvTotalTickets, tvWinnerCount, viewDivider);
    }
    // Checks stop at the first null, so only one missing view is reported: if both tv_status and
    // tv_winner_count were absent, the message names tv_status, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
