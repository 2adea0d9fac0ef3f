/*
 * Inflates the notification-details layout, whose root is a CoordinatorLayout, and keeps that root
 * plus twelve child views, among them a WebView, in final fields. Both inflate overloads end in
 * bind. bind resolves each id in a fixed order and builds the object through the private
 * constructor only once every lookup is non-null. A missing view makes bind throw a
 * NullPointerException naming the first id found absent.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * Also passed in as layoutRoot; getRoot returns this reference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnOpenLink;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final MaterialCardView layoutCardContent;

  @NonNull
  public final LinearLayout layoutCardInner;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MaterialCardView layoutImageCard;

  /**
   * Same object as rootView, taken from a cast of the root with no id lookup, so this field has no
   * missing-view case.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind calls it with the root passed twice, as rootView and as layoutRoot, only after
   * all twelve lookups have succeeded.
   */
  private ActivityNotificationDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnOpenLink, @NonNull ImageView ivCover,
      @NonNull AppBarLayout layoutAppbar, @NonNull MaterialCardView layoutCardContent,
      @NonNull LinearLayout layoutCardInner, @NonNull LinearLayout layoutContainer,
      @NonNull MaterialCardView layoutImageCard, @NonNull CoordinatorLayout layoutRoot,
      @NonNull NestedScrollView layoutScroll, @NonNull MaterialToolbar layoutToolbar,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnOpenLink = btnOpenLink;
    this.ivCover = ivCover;
    this.layoutAppbar = layoutAppbar;
    this.layoutCardContent = layoutCardContent;
    this.layoutCardInner = layoutCardInner;
    this.layoutContainer = layoutContainer;
    this.layoutImageCard = layoutImageCard;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutToolbar = layoutToolbar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Returns CoordinatorLayout rather than View, matching the cast in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root element's layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be derived; attachment is left to the addView
    // below, so bind gets the same root in both cases.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks follow alphabetical field order, from btnOpenLink to webView; when several views are
   * absent, only the first in that order is named. A view of the wrong class fails at its cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_open_link;
      MaterialButton btnOpenLink = (MaterialButton) g_2.q(id, rootView);
      if (btnOpenLink == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) g_2.q(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      AppBarLayout layoutAppbar = (AppBarLayout) g_2.q(id, rootView);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.layout_card_content;
      MaterialCardView layoutCardContent = (MaterialCardView) g_2.q(id, rootView);
      if (layoutCardContent == null) {
        break missingId;
      }

      id = R.id.layout_card_inner;
      LinearLayout layoutCardInner = (LinearLayout) g_2.q(id, rootView);
      if (layoutCardInner == null) {
        break missingId;
      }

      // Here layout_container is cast to LinearLayout, while the notification-list binding casts
      // its layout_container to FrameLayout; each binding casts to the class its own layout uses.
      id = R.id.layout_container;
      LinearLayout layoutContainer = (LinearLayout) g_2.q(id, rootView);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_image_card;
      MaterialCardView layoutImageCard = (MaterialCardView) g_2.q(id, rootView);
      if (layoutImageCard == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException before
      // layout_scroll and the later ids are checked.
      CoordinatorLayout layoutRoot = (CoordinatorLayout) rootView;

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

      id = R.id.tv_time;
      TextView tvTime = (TextView) g_2.q(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) g_2.q(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) g_2.q(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again for the private field; the same object was already passed as
      // layoutRoot.
      return new ActivityNotificationDetailsBinding((CoordinatorLayout) rootView, btnOpenLink,
          ivCover, layoutAppbar, layoutCardContent, layoutCardInner, layoutContainer,
          layoutImageCard, layoutRoot, layoutScroll, layoutToolbar, tvTime, tvTitle, webView);
    }
    // Example: with web_view the only absent view, id still holds R.id.web_view from the last
    // assignment, and the message names the entry ending id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
