/*
 * Inflates or wraps the list_item_contest_history layout and exposes its root card plus six typed
 * descendants: an ImageView, FrameLayout, LinearLayout, ConstraintLayout and two TextViews. Each
 * inflate overload ends in bind, which checks the required ids in a fixed order and throws a
 * NullPointerException naming the first one whose lookup returns null. Unlike the shimmer
 * bindings, the root is cast to MaterialCardView only after three lookups, so a missing iv_arrow,
 * layout_action or layout_content is reported before a wrong root type.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ListItemContestHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout layoutAction;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Not looked up by id: bind assigns the root itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView layoutResultCard;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ListItemContestHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivArrow, @NonNull FrameLayout layoutAction,
      @NonNull LinearLayout layoutContent, @NonNull MaterialCardView layoutResultCard,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvDate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutAction = layoutAction;
    this.layoutContent = layoutContent;
    this.layoutResultCard = layoutResultCard;
    this.layoutRoot = layoutRoot;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this layout's root is returned; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_contest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContestHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and jumps to the exception, with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) g_2.q(id, rootView);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_action;
      FrameLayout layoutAction = (FrameLayout) g_2.q(id, rootView);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      // This cast, placed between lookups, throws ClassCastException if the root is not a
      // MaterialCardView, but only after the first three ids have been found.
      MaterialCardView layoutResultCard = (MaterialCardView) rootView;

      id = R.id.layout_root;
      ConstraintLayout layoutRoot = (ConstraintLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // Both text fields must be TextViews; a view with this id of another type fails the cast
      // with ClassCastException.
      TextView tvDate = (TextView) g_2.q(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) g_2.q(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root fills both the private root field and layoutResultCard.
      return new ListItemContestHistoryBinding((MaterialCardView) rootView, ivArrow, layoutAction,
          layoutContent, layoutResultCard, layoutRoot, tvDate, tvTitle);
    }
    // If tv_date is missing, id holds R.id.tv_date and the message ends in id/tv_date; earlier ids
    // win when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
