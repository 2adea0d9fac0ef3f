/*
 * Gives typed, final references to the widgets of the activity_winner_list layout, so callers
 * reach each one through a field instead of repeated lookups. Both inflate methods end in bind.
 * bind looks up 21 required children by id in a fixed order and passes them, plus the root, to the
 * private constructor. Every field is set once there and never changes, so a binding stays tied to
 * the one view tree it was built from. If any child is absent, bind throws before a binding
 * exists.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.LiveDataObserverFn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

/**
 * Implements ViewBinding so getRoot can be used wherever that interface is expected. The class is
 * final and its constructor private, so bind is the only place an instance is built.
 */
public final class ActivityWinnerListBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private so that only getRoot exposes it. bind passes the same
   * object as layoutRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialCardView layoutCardHeader;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHeaderContent;

  @NonNull
  public final FrameLayout layoutListContainer;

  @NonNull
  public final LinearLayout layoutPrize;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it always refers to the
   * same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerContainer;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView rvWinnerList;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvPrizeSign;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicket;

  private ActivityWinnerListBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialCardView layoutCardHeader,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutData,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutHeaderContent,
      @NonNull FrameLayout layoutListContainer, @NonNull LinearLayout layoutPrize,
      @NonNull CoordinatorLayout layoutRoot, @NonNull NestedScrollView layoutScroll,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull LinearLayout layoutShimmerContainer,
      @NonNull MaterialToolbar layoutToolbar, @NonNull ProgressBar progressPagination,
      @NonNull RecyclerView rvWinnerList, @NonNull TextView tvEmpty, @NonNull TextView tvPrize,
      @NonNull TextView tvPrizeSign, @NonNull TextView tvSectionTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutAppbar = layoutAppbar;
    this.layoutCardHeader = layoutCardHeader;
    this.layoutContainer = layoutContainer;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeaderContent = layoutHeaderContent;
    this.layoutListContainer = layoutListContainer;
    this.layoutPrize = layoutPrize;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.layoutToolbar = layoutToolbar;
    this.progressPagination = progressPagination;
    this.rvWinnerList = rvWinnerList;
    this.tvEmpty = tvEmpty;
    this.tvPrize = tvPrize;
    this.tvPrizeSign = tvPrizeSign;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStatus = tvStatus;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view bind received, typed as CoordinatorLayout because bind casts the root to
    // that type.
    return rootView;
  }

  @NonNull
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the layout's
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose. The inflater then only uses parent to build layout params and
    // returns the layout's own root. With true it would return the parent, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_winner_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWinnerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of steps matters: id is set before each lookup, so a null result leaves that
    // view's id in place at the break. For example, if iv_empty and layout_appbar are found but
    // layout_card_header is not, id is R.id.layout_card_header when control reaches the throw.
    // Views later in the list are never looked up.
    missingId: {
      id = R.id.iv_empty;
      // A null result counts as the view being absent. The cast assumes the layout gives this id
      // to a compatible widget; otherwise a ClassCastException is raised instead of the
      // missing-view error.
      ImageView ivEmpty = (ImageView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = (AppBarLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_card_header;
      MaterialCardView layoutCardHeader = (MaterialCardView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutCardHeader == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_header_content;
      LinearLayout layoutHeaderContent = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutHeaderContent == null) {
        break missingId;
      }

      id = R.id.layout_list_container;
      FrameLayout layoutListContainer = (FrameLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutListContainer == null) {
        break missingId;
      }

      id = R.id.layout_prize;
      LinearLayout layoutPrize = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutPrize == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot, so there is no lookup or null check. The cast throws
      // ClassCastException if the layout's top element is not a CoordinatorLayout.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = (NestedScrollView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_container;
      LinearLayout layoutShimmerContainer = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutShimmerContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_pagination;
      ProgressBar progressPagination = (ProgressBar) LiveDataObserverFn.findChildViewById(id, rootView);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.rv_winner_list;
      RecyclerView rvWinnerList = (RecyclerView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (rvWinnerList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_prize_sign;
      TextView tvPrizeSign = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvPrizeSign == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvTicket == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root is cast again for the rootView
      // parameter, so rootView and layoutRoot end up as the same object.
      return new ActivityWinnerListBinding((CoordinatorLayout) rootView, ivEmpty, layoutAppbar,
          layoutCardHeader, layoutContainer, layoutData, layoutEmpty, layoutHeaderContent,
          layoutListContainer, layoutPrize, layoutRoot, layoutScroll, layoutShimmer,
          layoutShimmerContainer, layoutToolbar, progressPagination, rvWinnerList, tvEmpty, tvPrize,
          tvPrizeSign, tvSectionTitle, tvStatus, tvTicket);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
