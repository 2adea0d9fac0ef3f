/*
 * Gives typed, final references to the views of the refer layout, which is rooted at a
 * ConstraintLayout. inflate creates R.layout.activity_refer and passes its root to bind. bind
 * checks eight required ids in order and either builds the binding or throws a
 * NullPointerException naming the first id whose lookup returned null.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalrofen.liveapp.R;

public final class ActivityReferBinding implements ViewBinding {
  /**
   * Held only here and returned by getRoot; no public field exposes the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvReferCode;

  @NonNull
  public final TextView tvReferSubtitle;

  @NonNull
  public final TextView tvReferTitle;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvTapCopy;

  /**
   * Private, so callers obtain instances through bind, which supplies only views that passed their
   * null checks.
   */
  private ActivityReferBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnShare,
      @NonNull MaterialToolbar layoutToolbar, @NonNull TextView tvPrize,
      @NonNull TextView tvReferCode, @NonNull TextView tvReferSubtitle,
      @NonNull TextView tvReferTitle, @NonNull TextView tvRewardDesc, @NonNull TextView tvTapCopy) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.layoutToolbar = layoutToolbar;
    this.tvPrize = tvPrize;
    this.tvReferCode = tvReferCode;
    this.tvReferSubtitle = tvReferSubtitle;
    this.tvReferTitle = tvReferTitle;
    this.tvRewardDesc = tvRewardDesc;
    this.tvTapCopy = tvTapCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached, and the caller must
    // attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the returned value the new layout root. Attaching through LayoutInflater
    // would return parent instead, and bind would receive parent rather than the layout root.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids use the layout's snake_case names, such as btn_share, while the fields are camelCase.
      // Renaming an id in the layout means changing the constant here.
      id = R.id.btn_share;
      // The cast runs before the null check, so a view of another type under this id throws
      // ClassCastException instead of reaching the message below.
      MaterialButton btnShare = (MaterialButton) g_2.q(id, rootView);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_prize;
      TextView tvPrize = (TextView) g_2.q(id, rootView);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tv_refer_code;
      TextView tvReferCode = (TextView) g_2.q(id, rootView);
      if (tvReferCode == null) {
        break missingId;
      }

      id = R.id.tv_refer_subtitle;
      TextView tvReferSubtitle = (TextView) g_2.q(id, rootView);
      if (tvReferSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_refer_title;
      TextView tvReferTitle = (TextView) g_2.q(id, rootView);
      if (tvReferTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      TextView tvRewardDesc = (TextView) g_2.q(id, rootView);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tv_tap_copy;
      TextView tvTapCopy = (TextView) g_2.q(id, rootView);
      if (tvTapCopy == null) {
        break missingId;
      }

      // Reached only after all eight checks pass. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ActivityReferBinding((ConstraintLayout) rootView, btnShare, layoutToolbar, tvPrize,
          tvReferCode, tvReferSubtitle, tvReferTitle, tvRewardDesc, tvTapCopy);
    }
    // id still holds the constant set just before the failed check, for example R.id.tv_refer_code
    // if that view is absent. The message therefore names that view and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
