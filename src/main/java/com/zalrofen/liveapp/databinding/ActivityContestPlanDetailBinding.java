/*
 * Binds the contest plan detail layout to typed fields. inflate builds the view tree from
 * R.layout.activity_contest_plan_detail and passes its root to bind. bind looks up twenty-five
 * child views by id and hands them, with the root, to the private constructor. Every field is
 * final and set once, so one binding describes one inflated tree for its whole life. A caller can
 * inflate a fresh tree or call bind on a tree inflated elsewhere; either way, an absent view fails
 * the whole bind with a NullPointerException, so a partly filled binding is never returned.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.zalrofen.liveapp.R;

public final class ActivityContestPlanDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null once constructed, because bind never reaches the
   * constructor while any lookup has returned null.
   */
  public final AppBarLayout appBar;

  public final MaterialButton btnBuyTicket;

  public final MaterialCardView layoutCardTop;

  public final ConstraintLayout layoutContentRoot;

  public final FrameLayout layoutIcon;

  public final LinearLayout layoutInfo;

  public final LinearLayout layoutMeta;

  public final CoordinatorLayout layoutScrollingContent;

  public final MaterialToolbar layoutToolbar;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final TextView tvDate;

  public final TextView tvFee;

  public final TextView tvFeeLabel;

  public final TextView tvFirstPrize;

  public final TextView tvPrize;

  public final TextView tvPrizeLabel;

  public final TextView tvProgressLabel;

  public final TextView tvStatus;

  public final TextView tvTicketSold;

  public final TextView tvTotalTickets;

  public final TextView tvType;

  public final TextView tvWinners;

  public final View viewDivider;

  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * Parameters are positional, so adding a view means extending this list, the field list and the
   * constructor call at the end of bind in the same order.
   */
  private ActivityContestPlanDetailBinding(LinearLayout rootView,
      AppBarLayout appBar, MaterialButton btnBuyTicket,
      MaterialCardView layoutCardTop, ConstraintLayout layoutContentRoot,
      FrameLayout layoutIcon, LinearLayout layoutInfo,
      LinearLayout layoutMeta, CoordinatorLayout layoutScrollingContent,
      MaterialToolbar layoutToolbar, ProgressBar progressBar,
      TabLayout tabLayout, TextView tvDate, TextView tvFee,
      TextView tvFeeLabel, TextView tvFirstPrize, TextView tvPrize,
      TextView tvPrizeLabel, TextView tvProgressLabel, TextView tvStatus,
      TextView tvTicketSold, TextView tvTotalTickets, TextView tvType,
      TextView tvWinners, View viewDivider, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnBuyTicket = btnBuyTicket;
    this.layoutCardTop = layoutCardTop;
    this.layoutContentRoot = layoutContentRoot;
    this.layoutIcon = layoutIcon;
    this.layoutInfo = layoutInfo;
    this.layoutMeta = layoutMeta;
    this.layoutScrollingContent = layoutScrollingContent;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tvDate = tvDate;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvFirstPrize = tvFirstPrize;
    this.tvPrize = tvPrize;
    this.tvPrizeLabel = tvPrizeLabel;
    this.tvProgressLabel = tvProgressLabel;
    this.tvStatus = tvStatus;
    this.tvTicketSold = tvTicketSold;
    this.tvTotalTickets = tvTotalTickets;
    this.tvType = tvType;
    this.tvWinners = tvWinners;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which is the type bind casts the root
   * to.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the overload only touches parent when
   * attaching, so the null is never dereferenced on this path.
   */
  public static ActivityContestPlanDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityContestPlanDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated view itself
    // rather than parent. parent is still passed so the root gets layout params suited to it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_contest_plan_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, including one not produced by inflate above; a
   * root that is not a LinearLayout fails with ClassCastException at the final cast.
   */
  public static ActivityContestPlanDetailBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any break leaves this block early and falls through to the throw below, with id still
    // holding the lookup that failed; only the return exits normally. For example, if tab_layout
    // is absent, the first ten lookups succeed, id equals R.id.tab_layout at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) g_2.q(id, rootView);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_buy_ticket;
      MaterialButton btnBuyTicket = (MaterialButton) g_2.q(id, rootView);
      if (btnBuyTicket == null) {
        break missingId;
      }

      id = R.id.layout_card_top;
      MaterialCardView layoutCardTop = (MaterialCardView) g_2.q(id, rootView);
      if (layoutCardTop == null) {
        break missingId;
      }

      id = R.id.layout_content_root;
      ConstraintLayout layoutContentRoot = (ConstraintLayout) g_2.q(id, rootView);
      if (layoutContentRoot == null) {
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

      id = R.id.layout_meta;
      LinearLayout layoutMeta = (LinearLayout) g_2.q(id, rootView);
      if (layoutMeta == null) {
        break missingId;
      }

      id = R.id.layout_scrolling_content;
      CoordinatorLayout layoutScrollingContent = (CoordinatorLayout) g_2.q(id, rootView);
      if (layoutScrollingContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) g_2.q(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) g_2.q(id, rootView);
      if (tabLayout == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = (TextView) g_2.q(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket_sold;
      TextView tvTicketSold = (TextView) g_2.q(id, rootView);
      if (tvTicketSold == null) {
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
      TextView tvWinners = (TextView) g_2.q(id, rootView);
      if (tvWinners == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // No cast, because the field is declared as a plain View.
      View viewDivider = g_2.q(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) g_2.q(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-five lookups have succeeded.
      return new ActivityContestPlanDetailBinding((LinearLayout) rootView, appBar, btnBuyTicket,
          layoutCardTop, layoutContentRoot, layoutIcon, layoutInfo, layoutMeta,
          layoutScrollingContent, layoutToolbar, progressBar, tabLayout, tvDate, tvFee, tvFeeLabel,
          tvFirstPrize, tvPrize, tvPrizeLabel, tvProgressLabel, tvStatus, tvTicketSold,
          tvTotalTickets, tvType, tvWinners, viewDivider, viewPager);
    }
    // getResourceName yields the package:type/entry form, so the message shows the id's entry name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
