/*
 * Binds the activity_app_update layout to typed final fields, from the update buttons and version
 * texts to a download progress bar and a plain indicator view. Callers get it through inflate,
 * which inflates the layout and forwards the new root to bind, or through bind on a root they
 * already hold. bind resolves fifteen children by id, one after another, and builds the instance
 * only if none is null. The first null ends the search with an exception.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ActivityAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final MaterialCardView layoutTopCard;

  /**
   * Found by id inside the root, unlike layoutRoot, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutTopContent;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDownloadStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWhatsNew;

  /**
   * Typed as plain View, so any view type carrying this id is accepted without a cast.
   */
  @NonNull
  public final View viewIndicator;

  /**
   * Only bind calls this private constructor, after every argument has passed its null check, so
   * the fields are stored without checks.
   */
  private ActivityAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLater, @NonNull MaterialButton btnUpdate,
      @NonNull ImageView ivUpdate, @NonNull LinearLayout layoutContent,
      @NonNull ConstraintLayout layoutRoot, @NonNull NestedScrollView layoutScroll,
      @NonNull MaterialCardView layoutTopCard, @NonNull ConstraintLayout layoutTopContent,
      @NonNull ProgressBar progressDownload, @NonNull TextView tvDate,
      @NonNull TextView tvDownloadStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateMessage, @NonNull TextView tvVersion, @NonNull TextView tvWhatsNew,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnUpdate = btnUpdate;
    this.ivUpdate = ivUpdate;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutTopCard = layoutTopCard;
    this.layoutTopContent = layoutTopContent;
    this.progressDownload = progressDownload;
    this.tvDate = tvDate;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvTitle = tvTitle;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvVersion = tvVersion;
    this.tvWhatsNew = tvWhatsNew;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false. The root comes back detached, and
    // its root-level layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout root, so the
    // flag stays false and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_app_update, parent, false);
    // Throws NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUpdateBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // Lookups run in the order of the fields, and id always holds the id of the lookup just made.
    // The failure message below therefore names the view that was actually null, not a later one.
    missingId: {
      id = R.id.btn_later;
      MaterialButton btnLater = (MaterialButton) g_2.q(id, rootView);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = (MaterialButton) g_2.q(id, rootView);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = (ImageView) g_2.q(id, rootView);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      // The root stands in for layoutRoot with no id lookup. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout, and this happens before the remaining
      // children are checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = (NestedScrollView) g_2.q(id, rootView);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_top_card;
      MaterialCardView layoutTopCard = (MaterialCardView) g_2.q(id, rootView);
      if (layoutTopCard == null) {
        break missingId;
      }

      id = R.id.layout_top_content;
      ConstraintLayout layoutTopContent = (ConstraintLayout) g_2.q(id, rootView);
      if (layoutTopContent == null) {
        break missingId;
      }

      id = R.id.progress_download;
      ProgressBar progressDownload = (ProgressBar) g_2.q(id, rootView);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) g_2.q(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDownloadStatus;
      TextView tvDownloadStatus = (TextView) g_2.q(id, rootView);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) g_2.q(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateMessage;
      TextView tvUpdateMessage = (TextView) g_2.q(id, rootView);
      if (tvUpdateMessage == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = (TextView) g_2.q(id, rootView);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_whats_new;
      TextView tvWhatsNew = (TextView) g_2.q(id, rootView);
      if (tvWhatsNew == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = g_2.q(id, rootView);
      if (viewIndicator == null) {
        break missingId;
      }

      // All fifteen lookups succeeded by this point. rootView is cast again for the constructor
      // and ends up as the same object as layoutRoot.
      return new ActivityAppUpdateBinding((ConstraintLayout) rootView, btnLater, btnUpdate, ivUpdate,
          layoutContent, layoutRoot, layoutScroll, layoutTopCard, layoutTopContent, progressDownload,
          tvDate, tvDownloadStatus, tvTitle, tvUpdateMessage, tvVersion, tvWhatsNew, viewIndicator);
    }
    // Reports the last id tried, so a missing progress_download gives a message ending in
    // :id/progress_download.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers carry no throws clause, and the layout must keep
    // every listed id for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
