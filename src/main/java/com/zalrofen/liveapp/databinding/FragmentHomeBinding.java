/*
 * Gives typed access to the widgets of the fragment_home layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and passes it to bind. bind looks up sixteen required
 * children by id in a fixed order, from iv_empty through view_pager. The first absent one ends the
 * search with an exception naming its resource. Otherwise the private constructor stores all the
 * views in final fields that stay tied to that one tree.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.LiveDataObserverFn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.zalrofen.liveapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final MaterialCardView layoutHeroCard;

  @NonNull
  public final LinearLayout layoutHomeHeader;

  /**
   * The only field not found by id: bind casts the root view into it, so it is always the same
   * object as rootView.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCategoriesTitle;

  @NonNull
  public final TextView tvContestName;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerLabel;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores its arguments unchanged. Their non-null state comes from bind, which calls this only
   * after every lookup succeeded.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull AppBarLayout layoutAppBar, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutEmptyState, @NonNull MaterialCardView layoutHeroCard,
      @NonNull LinearLayout layoutHomeHeader, @NonNull CoordinatorLayout layoutRoot,
      @NonNull TabLayout tabLayout, @NonNull TextView tvCategoriesTitle,
      @NonNull TextView tvContestName, @NonNull TextView tvEmptyMessage, @NonNull TextView tvLabel,
      @NonNull TextView tvPrize, @NonNull TextView tvStatus, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerLabel, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutAppBar = layoutAppBar;
    this.layoutContent = layoutContent;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutHeroCard = layoutHeroCard;
    this.layoutHomeHeader = layoutHomeHeader;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.tvCategoriesTitle = tvCategoriesTitle;
    this.tvContestName = tvContestName;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvLabel = tvLabel;
    this.tvPrize = tvPrize;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
    this.tvTimerLabel = tvTimerLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the layout's root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root rather than the parent. bind relies on
    // that root for its cast and lookups. Attaching is done by hand below, only when
    // attachToParent is true, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so the break leaves the absent view's id behind. For
    // example, if the first fifteen lookups succeed and view_pager is absent, id is
    // R.id.view_pager when the exception is built.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_app_bar;
      AppBarLayout layoutAppBar = (AppBarLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layout_hero_card;
      MaterialCardView layoutHeroCard = (MaterialCardView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutHeroCard == null) {
        break missingId;
      }

      id = R.id.layout_home_header;
      LinearLayout layoutHomeHeader = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutHomeHeader == null) {
        break missingId;
      }

      // The root is used directly, with no lookup or null check. A top element that is not a
      // CoordinatorLayout makes this cast throw ClassCastException.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_categories_title;
      TextView tvCategoriesTitle = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvCategoriesTitle == null) {
        break missingId;
      }

      // This id is spelled R.id.tvContestName, unlike the underscore-style ids around it, so the
      // layout must declare exactly that name for this reference to resolve.
      id = R.id.tvContestName;
      TextView tvContestName = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvContestName == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer_label;
      TextView tvTimerLabel = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvTimerLabel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A null result is treated as an absent view. The cast assumes the layout gives this id to a
      // ViewPager2.
      ViewPager2 viewPager = (ViewPager2) LiveDataObserverFn.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root fills both rootView and
      // layoutRoot.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, ivEmpty, layoutAppBar,
          layoutContent, layoutEmptyState, layoutHeroCard, layoutHomeHeader, layoutRoot, tabLayout,
          tvCategoriesTitle, tvContestName, tvEmptyMessage, tvLabel, tvPrize, tvStatus, tvTimer,
          tvTimerLabel, viewPager);
    }
    // Runs only after a break. getResourceName gives the package:type/entry name of the id left in
    // id, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never hold a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
