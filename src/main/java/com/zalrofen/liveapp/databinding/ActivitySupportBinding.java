/*
 * Binds the support screen's toolbar, web view and loading card to typed fields. inflate builds
 * R.layout.activity_support and hands the root to bind. bind resolves each child by ID, stops at
 * the first absent one with a NullPointerException naming it, and otherwise passes all views to
 * the private constructor. The root must be a ConstraintLayout; it is cast rather than looked up
 * and serves as both getRoot() and layoutRoot.
 */
package com.zalrofen.liveapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.LiveDataObserverFn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView layoutLoadingCard;

  @NonNull
  public final LinearLayout layoutLoadingContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView tvLoading;

  /**
   * Typed as the platform WebView, so the view at R.id.web_view must be that class or a subclass,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameter order must mirror the argument list in bind, since the fields are filled by
   * position.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView layoutLoadingCard,
      @NonNull LinearLayout layoutLoadingContent, @NonNull ConstraintLayout layoutRoot,
      @NonNull MaterialToolbar layoutToolbar, @NonNull ProgressBar progressLoader,
      @NonNull TextView tvLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.layoutLoadingCard = layoutLoadingCard;
    this.layoutLoadingContent = layoutLoadingContent;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.progressLoader = progressLoader;
    this.tvLoading = tvLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and its layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves id at the lookup that failed. For example, if web_view is absent, the five
    // lookups before it pass, and the message names id/web_view.
    missingId: {
      id = R.id.layout_loading_card;
      MaterialCardView layoutLoadingCard = (MaterialCardView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutLoadingCard == null) {
        break missingId;
      }

      id = R.id.layout_loading_content;
      LinearLayout layoutLoadingContent = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutLoadingContent == null) {
        break missingId;
      }

      // Cast instead of looked up, with id untouched, so a wrong root type surfaces as
      // ClassCastException, not as the missing-ID error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = (ProgressBar) LiveDataObserverFn.findChildViewById(id, rootView);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = (WebView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      return new ActivitySupportBinding((ConstraintLayout) rootView, layoutLoadingCard,
          layoutLoadingContent, layoutRoot, layoutToolbar, progressLoader, tvLoading, webView);
    }
    // The resource name is looked up only on this failure path, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
