/*
 * Inflates the notification-list layout and keeps its root plus ten child views in final fields,
 * so callers work through one object instead of repeated id lookups. Both inflate overloads end in
 * bind. bind resolves each id in a fixed order and calls the private constructor only after every
 * lookup has returned non-null. If a view is absent, bind throws a NullPointerException naming the
 * first id that failed, so no instance ever has a null field.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalrofen.liveapp.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Same instance as rootView: bind fills it by casting the root rather than by an id lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerContainer;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvRetry;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * it stores them without checking again.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull FrameLayout layoutContainer, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutRoot, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LinearLayout layoutShimmerContainer, @NonNull MaterialToolbar layoutToolbar,
      @NonNull ProgressBar progressPagination, @NonNull RecyclerView rvNotificationList,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutContainer = layoutContainer;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.layoutToolbar = layoutToolbar;
    this.progressPagination = progressPagination;
    this.rvNotificationList = rvNotificationList;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvRetry = tvRetry;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast bind applies to the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout params, and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false still lets the inflater derive layout params from it, while
    // the explicit addView below decides attachment; either way bind receives the same root.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of field name, so when several views are absent only the
   * earliest in that order is reported. A found view of the wrong class fails at its cast with
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) g_2.q(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = (FrameLayout) g_2.q(id, rootView);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) g_2.q(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }

      // No lookup for the root: it must itself be a LinearLayout, or this cast throws
      // ClassCastException before layout_shimmer and the later ids are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) g_2.q(id, rootView);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_container;
      LinearLayout layoutShimmerContainer = (LinearLayout) g_2.q(id, rootView);
      if (layoutShimmerContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_pagination;
      ProgressBar progressPagination = (ProgressBar) g_2.q(id, rootView);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.rv_notification_list;
      RecyclerView rvNotificationList = (RecyclerView) g_2.q(id, rootView);
      if (rvNotificationList == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = (TextView) g_2.q(id, rootView);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) g_2.q(id, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, ivEmpty, layoutContainer,
          layoutEmpty, layoutRoot, layoutShimmer, layoutShimmerContainer, layoutToolbar,
          progressPagination, rvNotificationList, tvEmptyTitle, tvRetry);
    }
    // Example: if only tv_retry is absent, every earlier check passes, id still holds
    // R.id.tv_retry, and the message names the entry ending id/tv_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
