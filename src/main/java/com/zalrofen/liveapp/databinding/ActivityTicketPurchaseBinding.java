/*
 * Binds the ticket purchase screen's buy button, toolbar, scroll container and the texts for
 * amounts, balances, contest and plan details to typed fields. Control runs from inflate to bind
 * to the private constructor. inflate builds R.layout.activity_ticket_purchase. bind resolves each
 * child by ID in a fixed order and throws a NullPointerException naming the first absent one. The
 * constructor stores the results. The root must be a ConstraintLayout; it is cast rather than
 * looked up and can be reached both as getRoot() and as layoutRoot.
 */
package com.zalrofen.liveapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.LiveDataObserverFn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalrofen.liveapp.R;

public final class ActivityTicketPurchaseBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; private so it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Typed as the AndroidX NestedScrollView, not the platform ScrollView, so the layout must use
   * that class or a subclass at R.id.layout_scroll.
   */
  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusBalance;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvJackpot;

  @NonNull
  public final TextView tvPayable;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWinnerCount;

  /**
   * Nine TextView parameters sit side by side, so swapping two in the call from bind compiles yet
   * puts each view in the wrong field; keep this order in step with bind.
   */
  private ActivityTicketPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBuy, @NonNull LinearLayout layoutContainer,
      @NonNull ConstraintLayout layoutRoot, @NonNull NestedScrollView layoutScroll,
      @NonNull MaterialToolbar layoutToolbar, @NonNull TextView tvAmount, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusBalance, @NonNull TextView tvContestName, @NonNull TextView tvJackpot,
      @NonNull TextView tvPayable, @NonNull TextView tvPlanName, @NonNull TextView tvWalletBalance,
      @NonNull TextView tvWinnerCount) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutToolbar = layoutToolbar;
    this.tvAmount = tvAmount;
    this.tvBonus = tvBonus;
    this.tvBonusBalance = tvBonusBalance;
    this.tvContestName = tvContestName;
    this.tvJackpot = tvJackpot;
    this.tvPayable = tvPayable;
    this.tvPlanName = tvPlanName;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWinnerCount = tvWinnerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root that bind received, never a parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and its layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, which bind casts and
    // searches; attaching happens below.
    View root = inflater.inflate(R.layout.activity_ticket_purchase, parent, false);
    // Precondition: a non-null parent whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketPurchaseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and reaches the throw after the block, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.btn_buy;
      MaterialButton btnBuy = (MaterialButton) LiveDataObserverFn.findChildViewById(id, rootView);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutContainer == null) {
        break missingId;
      }

      // Cast rather than looked up, and id is not reassigned, so a root of another type throws
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = (NestedScrollView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      // From here on the IDs are camel-case (tvAmount), while the earlier ones are snake-case
      // (btn_buy). Each R.id name must match the layout's android:id exactly, so renaming one side
      // requires renaming the other.
      id = R.id.tvAmount;
      TextView tvAmount = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusBalance;
      TextView tvBonusBalance = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvBonusBalance == null) {
        break missingId;
      }

      id = R.id.tvContestName;
      TextView tvContestName = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tvJackpot;
      TextView tvJackpot = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvJackpot == null) {
        break missingId;
      }

      id = R.id.tvPayable;
      TextView tvPayable = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvPayable == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tvWinnerCount;
      TextView tvWinnerCount = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvWinnerCount == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups found their view and every cast succeeded.
      return new ActivityTicketPurchaseBinding((ConstraintLayout) rootView, btnBuy, layoutContainer,
          layoutRoot, layoutScroll, layoutToolbar, tvAmount, tvBonus, tvBonusBalance, tvContestName,
          tvJackpot, tvPayable, tvPlanName, tvWalletBalance, tvWinnerCount);
    }
    // Example: if tvPayable is missing, the nine lookups before it succeed, id holds
    // R.id.tvPayable at the break, and the message ends with id/tvPayable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
