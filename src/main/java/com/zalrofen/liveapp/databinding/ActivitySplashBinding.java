/*
 * Binds the splash layout's logo, containers, progress bar and texts to typed fields. inflate
 * builds R.layout.activity_splash and passes the root to bind. bind resolves each child by ID,
 * throws on the first absent one, and otherwise hands all views to the private constructor, which
 * only stores them. The root must be a FrameLayout; it is cast rather than looked up and is
 * exposed both by getRoot() and as layoutRoot.
 */
package com.zalrofen.liveapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; private so that it is reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutBottomContainer;

  @NonNull
  public final MaterialCardView layoutCardLogo;

  @NonNull
  public final LinearLayout layoutCenterContainer;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagline;

  /**
   * Parameter order must match the argument list in bind; the three TextView arguments can be
   * swapped without any compile error.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutBottomContainer, @NonNull MaterialCardView layoutCardLogo,
      @NonNull LinearLayout layoutCenterContainer, @NonNull FrameLayout layoutRoot,
      @NonNull ProgressBar progressLoader, @NonNull TextView tvAppName, @NonNull TextView tvStatus,
      @NonNull TextView tvTagline) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.layoutBottomContainer = layoutBottomContainer;
    this.layoutCardLogo = layoutCardLogo;
    this.layoutCenterContainer = layoutCenterContainer;
    this.layoutRoot = layoutRoot;
    this.progressLoader = progressLoader;
    this.tvAppName = tvAppName;
    this.tvStatus = tvStatus;
    this.tvTagline = tvTagline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout_* attributes are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than parent, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the throw, with id left at the lookup that failed. For
    // instance, a layout without progress_loader passes the four lookups before it and reports
    // id/progress_loader.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_bottom_container;
      LinearLayout layoutBottomContainer = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutBottomContainer == null) {
        break missingId;
      }

      id = R.id.layout_card_logo;
      MaterialCardView layoutCardLogo = (MaterialCardView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutCardLogo == null) {
        break missingId;
      }

      id = R.id.layout_center_container;
      LinearLayout layoutCenterContainer = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutCenterContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id is not set for it, so a root of another type
      // throws ClassCastException rather than the missing-ID error.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.progress_loader;
      ProgressBar progressLoader = (ProgressBar) LiveDataObserverFn.findChildViewById(id, rootView);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tagline;
      TextView tvTagline = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvTagline == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, ivLogo, layoutBottomContainer,
          layoutCardLogo, layoutCenterContainer, layoutRoot, progressLoader, tvAppName, tvStatus,
          tvTagline);
    }
    // getResourceName yields the package:type/entry name of the last id tried, and is looked up
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
