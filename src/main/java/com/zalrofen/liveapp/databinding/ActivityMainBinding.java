/*
 * Ties the view tree of R.layout.activity_main, rooted at a CoordinatorLayout, to public final
 * fields, one per required id plus the root. inflate inflates that layout and hands its root to
 * bind. bind resolves 15 ids in a fixed order and builds the binding only when none is null;
 * otherwise it throws a NullPointerException naming the first unresolved id. The root is kept both
 * as rootView, returned by getRoot, and as layoutRoot.
 */
package com.zalrofen.liveapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A FrameLayout, not a Button subclass. The cast in bind requires a FrameLayout or one of its
   * subclasses under R.id.btn_notification, and any click listener goes on this container.
   */
  @NonNull
  public final FrameLayout btnNotification;

  /**
   * A LinearLayout rather than a button type, so the view under R.id.btn_wallet must be a
   * LinearLayout or a subclass of one.
   */
  @NonNull
  public final LinearLayout btnWallet;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialCardView layoutBottomNavCard;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final FrameLayout layoutMainContainer;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Same object as rootView: bind casts the root instead of looking this up by id.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutToolbarContent;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvBalance;

  /**
   * Seventeen parameters with repeated types (two CoordinatorLayouts, two FrameLayouts, three
   * LinearLayouts, two ImageViews, three TextViews). The order must match bind's call exactly,
   * since a swap compiles but puts views in the wrong fields.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout btnNotification, @NonNull LinearLayout btnWallet,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivNotification,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialCardView layoutBottomNavCard,
      @NonNull LinearLayout layoutLeft, @NonNull FrameLayout layoutMainContainer,
      @NonNull LinearLayout layoutRight, @NonNull CoordinatorLayout layoutRoot,
      @NonNull MaterialToolbar layoutToolbar, @NonNull ConstraintLayout layoutToolbarContent,
      @NonNull BottomNavigationView navigationView, @NonNull TextView tvAppName,
      @NonNull TextView tvBadge, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.btnWallet = btnWallet;
    this.ivAppIcon = ivAppIcon;
    this.ivNotification = ivNotification;
    this.layoutAppbar = layoutAppbar;
    this.layoutBottomNavCard = layoutBottomNavCard;
    this.layoutLeft = layoutLeft;
    this.layoutMainContainer = layoutMainContainer;
    this.layoutRight = layoutRight;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarContent = layoutToolbarContent;
    this.navigationView = navigationView;
    this.tvAppName = tvAppName;
    this.tvBadge = tvBadge;
    this.tvBalance = tvBalance;
  }

  /**
   * Returns the CoordinatorLayout given to bind, identical to layoutRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation and, when attachToParent is true, receives
   * the root through addView. In that case it must be non-null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any null result breaks to the throw after this block, skipping all later ids. Full success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_notification;
      FrameLayout btnNotification = (FrameLayout) g_2.q(id, rootView);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      LinearLayout btnWallet = (LinearLayout) g_2.q(id, rootView);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = (ImageView) g_2.q(id, rootView);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = (ImageView) g_2.q(id, rootView);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = (AppBarLayout) g_2.q(id, rootView);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_bottom_nav_card;
      MaterialCardView layoutBottomNavCard = (MaterialCardView) g_2.q(id, rootView);
      if (layoutBottomNavCard == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = (LinearLayout) g_2.q(id, rootView);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_main_container;
      FrameLayout layoutMainContainer = (FrameLayout) g_2.q(id, rootView);
      if (layoutMainContainer == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = (LinearLayout) g_2.q(id, rootView);
      if (layoutRight == null) {
        break missingId;
      }

      // The root is cast, not looked up, after the first nine lookups have already succeeded. A
      // root that is not a CoordinatorLayout throws ClassCastException here, before layout_toolbar
      // is tried.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_content;
      ConstraintLayout layoutToolbarContent = (ConstraintLayout) g_2.q(id, rootView);
      if (layoutToolbarContent == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      BottomNavigationView navigationView = (BottomNavigationView) g_2.q(id, rootView);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) g_2.q(id, rootView);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_badge;
      TextView tvBadge = (TextView) g_2.q(id, rootView);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) g_2.q(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      // Reached only when all 15 lookups returned non-null views.
      return new ActivityMainBinding((CoordinatorLayout) rootView, btnNotification, btnWallet,
          ivAppIcon, ivNotification, layoutAppbar, layoutBottomNavCard, layoutLeft,
          layoutMainContainer, layoutRight, layoutRoot, layoutToolbar, layoutToolbarContent,
          navigationView, tvAppName, tvBadge, tvBalance);
    }
    // id holds the last value assigned before the break. For example, if tv_badge yields null, its
    // name goes into the message and tv_balance is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
