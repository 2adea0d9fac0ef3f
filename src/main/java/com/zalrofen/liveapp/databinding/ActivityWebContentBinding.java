/*
 * Binds the activity_web_content layout's views to typed final fields. The inflate overloads
 * create the tree and delegate to bind. bind resolves 14 children by ID, one after another, before
 * calling the private constructor, so a binding is only built when every child is present. The
 * ConstraintLayout root fills both rootView and layoutRoot. Five placeholder views are typed as
 * plain View, so the layout may use any view class for them without a cast failing.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalrofen.liveapp.R;

public final class ActivityWebContentBinding implements ViewBinding {
  public final MaterialButton btnRetry;

  public final ImageView ivEmpty;

  public final LinearLayout layoutEmpty;

  /**
   * Filled from the root by a cast in bind, not by an ID lookup; getRoot returns the same object.
   */
  public final ConstraintLayout layoutRoot;

  public final ShimmerFrameLayout layoutShimmer;

  public final LinearLayout layoutShimmerContainer;

  public final MaterialToolbar layoutToolbar;

  public final TextView tvEmptyMessage;

  public final TextView tvEmptyTitle;

  /**
   * Typed as plain View, like the other four viewShimmer fields, so bind does no cast on it and
   * any view class in the layout is accepted.
   */
  public final View viewShimmerCard;

  public final View viewShimmerLine1;

  public final View viewShimmerLine2;

  public final View viewShimmerLine3;

  public final View viewShimmerTitle;

  public final WebView webView;

  /**
   * The root behind getRoot; bind needs it to be a ConstraintLayout, or the cast throws
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Private, so bind is the only way in. Several arguments share the View or TextView type, so
   * their order here and in bind must stay aligned.
   */
  private ActivityWebContentBinding(ConstraintLayout rootView,
      MaterialButton btnRetry, ImageView ivEmpty,
      LinearLayout layoutEmpty, ConstraintLayout layoutRoot,
      ShimmerFrameLayout layoutShimmer, LinearLayout layoutShimmerContainer,
      MaterialToolbar layoutToolbar, TextView tvEmptyMessage,
      TextView tvEmptyTitle, View viewShimmerCard,
      View viewShimmerLine1, View viewShimmerLine2,
      View viewShimmerLine3, View viewShimmerTitle, WebView webView) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.layoutToolbar = layoutToolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.viewShimmerCard = viewShimmerCard;
    this.viewShimmerLine1 = viewShimmerLine1;
    this.viewShimmerLine2 = viewShimmerLine2;
    this.viewShimmerLine3 = viewShimmerLine3;
    this.viewShimmerTitle = viewShimmerTitle;
    this.webView = webView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller is responsible for placing getRoot() in a
   * window or container.
   */
  public static ActivityWebContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A non-null parent only supplies layout params, and
    // attaching is done by addView, which needs that parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebContentBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks out with id set to the ID just tried. For example, if web_view is
    // absent, all 13 earlier lookups passed and the message names web_view.
    missingId: {
      id = R.id.btn_retry;
      MaterialButton btnRetry = (MaterialButton) ViewBindings.findChildViewById(id, rootView);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, and id is left alone, so later failures report
      // the child that was actually missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_container;
      LinearLayout layoutShimmerContainer =
          (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutShimmerContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.view_shimmer_card;
      // No cast is applied, so only a null result can stop the lookup here.
      View viewShimmerCard = ViewBindings.findChildViewById(id, rootView);
      if (viewShimmerCard == null) {
        break missingId;
      }

      id = R.id.view_shimmer_line1;
      View viewShimmerLine1 = ViewBindings.findChildViewById(id, rootView);
      if (viewShimmerLine1 == null) {
        break missingId;
      }

      id = R.id.view_shimmer_line2;
      View viewShimmerLine2 = ViewBindings.findChildViewById(id, rootView);
      if (viewShimmerLine2 == null) {
        break missingId;
      }

      id = R.id.view_shimmer_line3;
      View viewShimmerLine3 = ViewBindings.findChildViewById(id, rootView);
      if (viewShimmerLine3 == null) {
        break missingId;
      }

      id = R.id.view_shimmer_title;
      View viewShimmerTitle = ViewBindings.findChildViewById(id, rootView);
      if (viewShimmerTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) ViewBindings.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and layoutRoot hold the same instance.
      return new ActivityWebContentBinding((ConstraintLayout) rootView, btnRetry, ivEmpty,
          layoutEmpty, layoutRoot, layoutShimmer, layoutShimmerContainer, layoutToolbar,
          tvEmptyMessage, tvEmptyTitle, viewShimmerCard, viewShimmerLine1, viewShimmerLine2,
          viewShimmerLine3, viewShimmerTitle, webView);
    }
    // Only reached through a break. getResourceName maps the int id back to its readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
