/*
 * Gives typed access to the views of the activity_wallet layout. Both inflate overloads create the
 * tree and hand its root to bind. bind finds each of 27 children by ID in a fixed order, then
 * builds the binding through the private constructor. If any lookup fails, the binding is never
 * created and bind throws, naming that ID. The ConstraintLayout root is stored twice, as the
 * private rootView returned by getRoot and as the public layoutRoot. Every field is final and
 * assigned once, so the binding stays tied to the single tree it was built from.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ActivityWalletBinding implements ViewBinding {
  public final MaterialButton btnDeposit;

  public final MaterialButton btnWithdraw;

  public final ImageView ivEmpty;

  public final LinearLayout layoutActions;

  public final LinearLayout layoutBonus;

  public final LinearLayout layoutDeposit;

  public final LinearLayout layoutEmpty;

  /**
   * Filled by casting the root in bind, not by an ID lookup, so it is the same object getRoot
   * returns.
   */
  public final ConstraintLayout layoutRoot;

  public final NestedScrollView layoutScroll;

  public final ShimmerFrameLayout layoutShimmer;

  public final LinearLayout layoutStats;

  public final MaterialToolbar layoutToolbar;

  public final MaterialCardView layoutWalletCard;

  public final LinearLayout layoutWalletContent;

  public final LinearLayout layoutWinning;

  public final ProgressBar progressLoader;

  public final RecyclerView rvTransactions;

  public final TextView tvBonus;

  public final TextView tvBonusLabel;

  public final TextView tvDeposit;

  /**
   * Its lookup in bind uses the layout ID tv__deposit_label. Renaming either that ID or this field
   * means updating the matching line in bind.
   */
  public final TextView tvDepositLabel;

  public final TextView tvEmptyMessage;

  public final TextView tvSectionTitle;

  public final TextView tvTotalBalance;

  public final TextView tvTotalBalanceLabel;

  public final TextView tvViewAll;

  public final TextView tvWinning;

  public final TextView tvWinningLabel;

  /**
   * Backs getRoot. bind casts the inflated root to ConstraintLayout, so a layout with any other
   * root type throws ClassCastException before any lookup result is used.
   */
  private final ConstraintLayout rootView;

  /**
   * Takes the root plus 28 views. Eleven parameters are TextView and seven are LinearLayout, so
   * swapping two arguments of the same type would still compile; the call in bind must keep this
   * exact order.
   */
  private ActivityWalletBinding(ConstraintLayout rootView,
      MaterialButton btnDeposit, MaterialButton btnWithdraw,
      ImageView ivEmpty, LinearLayout layoutActions,
      LinearLayout layoutBonus, LinearLayout layoutDeposit,
      LinearLayout layoutEmpty, ConstraintLayout layoutRoot,
      NestedScrollView layoutScroll, ShimmerFrameLayout layoutShimmer,
      LinearLayout layoutStats, MaterialToolbar layoutToolbar,
      MaterialCardView layoutWalletCard, LinearLayout layoutWalletContent,
      LinearLayout layoutWinning, ProgressBar progressLoader,
      RecyclerView rvTransactions, TextView tvBonus,
      TextView tvBonusLabel, TextView tvDeposit,
      TextView tvDepositLabel, TextView tvEmptyMessage,
      TextView tvSectionTitle, TextView tvTotalBalance,
      TextView tvTotalBalanceLabel, TextView tvViewAll,
      TextView tvWinning, TextView tvWinningLabel) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnWithdraw = btnWithdraw;
    this.ivEmpty = ivEmpty;
    this.layoutActions = layoutActions;
    this.layoutBonus = layoutBonus;
    this.layoutDeposit = layoutDeposit;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutShimmer = layoutShimmer;
    this.layoutStats = layoutStats;
    this.layoutToolbar = layoutToolbar;
    this.layoutWalletCard = layoutWalletCard;
    this.layoutWalletContent = layoutWalletContent;
    this.layoutWinning = layoutWinning;
    this.progressLoader = progressLoader;
    this.rvTransactions = rvTransactions;
    this.tvBonus = tvBonus;
    this.tvBonusLabel = tvBonusLabel;
    this.tvDeposit = tvDeposit;
    this.tvDepositLabel = tvDepositLabel;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvSectionTitle = tvSectionTitle;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalBalanceLabel = tvTotalBalanceLabel;
    this.tvViewAll = tvViewAll;
    this.tvWinning = tvWinning;
    this.tvWinningLabel = tvWinningLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root has no container layout params until the
   * caller places getRoot() somewhere.
   */
  public static ActivityWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a non-null parent only provides layout params.
    // Attachment is left to the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so either a complete binding is returned or nothing is.
    return bind(root);
  }

  public static ActivityWalletBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed check jump straight to the error path, with id already
    // set to the ID that failed. For example, if tv_bonus is absent, the 16 lookups before it have
    // succeeded, id holds R.id.tv_bonus at the break, and the message names it.
    missingId: {
      id = R.id.btn_deposit;
      MaterialButton btnDeposit = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_bonus;
      LinearLayout layoutBonus = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutBonus == null) {
        break missingId;
      }

      id = R.id.layout_deposit;
      LinearLayout layoutDeposit = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutDeposit == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The root is cast here without touching id, so the next failure still reports a child's ID
      // rather than the root's.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = (NestedScrollView) ViewBindings.findChildViewById(id, rootView);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_stats;
      LinearLayout layoutStats = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutStats == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_wallet_card;
      MaterialCardView layoutWalletCard =
          (MaterialCardView) ViewBindings.findChildViewById(id, rootView);
      if (layoutWalletCard == null) {
        break missingId;
      }

      id = R.id.layout_wallet_content;
      LinearLayout layoutWalletContent = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutWalletContent == null) {
        break missingId;
      }

      id = R.id.layout_winning;
      LinearLayout layoutWinning = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutWinning == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_label;
      TextView tvBonusLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvBonusLabel == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDeposit == null) {
        break missingId;
      }

      // Note the double underscore in this ID compared with the tvDepositLabel field; the lookup
      // must use the ID exactly as the layout defines it.
      id = R.id.tv__deposit_label;
      TextView tvDepositLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDepositLabel == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tv_total_balance_label;
      TextView tvTotalBalanceLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTotalBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tv_winning;
      TextView tvWinning = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvWinning == null) {
        break missingId;
      }

      id = R.id.tv_winning_label;
      TextView tvWinningLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvWinningLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one, with the root cast once
      // more for rootView, so rootView and layoutRoot are the same instance.
      return new ActivityWalletBinding((ConstraintLayout) rootView, btnDeposit, btnWithdraw,
          ivEmpty, layoutActions, layoutBonus, layoutDeposit, layoutEmpty, layoutRoot, layoutScroll,
          layoutShimmer, layoutStats, layoutToolbar, layoutWalletCard, layoutWalletContent,
          layoutWinning, progressLoader, rvTransactions, tvBonus, tvBonusLabel, tvDeposit,
          tvDepositLabel, tvEmptyMessage, tvSectionTitle, tvTotalBalance, tvTotalBalanceLabel,
          tvViewAll, tvWinning, tvWinningLabel);
    }
    // Reached only after a break, never after a successful lookup chain. getResourceName converts
    // the stored int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so the failure happens at bind time, instead of a later null
    // dereference on one of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
