/*
 * Wraps the notification list item layout, giving typed access to its icon, title and time text
 * and their containers. inflate builds list_item_notification and passes the root to bind, which
 * checks each child in order and either returns a complete binding or throws with the first
 * missing view's resource name. The root card doubles as layoutNotificationCard.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Not found by id: bind passes the root itself for this field, so it is the same object as
   * getRoot's result.
   */
  @NonNull
  public final MaterialCardView layoutNotificationCard;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  private final MaterialCardView rootView;

  private ListItemNotificationBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivIcon,
      @NonNull MaterialCardView layoutNotificationCard, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutText, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutNotificationCard = layoutNotificationCard;
    this.layoutRoot = layoutRoot;
    this.layoutText = layoutText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens next and only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon is checked before the root is cast, so a missing icon is reported even when the
      // root is not a MaterialCardView.
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) g_2.q(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      MaterialCardView layoutNotificationCard = (MaterialCardView) rootView;

      id = R.id.layout_root;
      LinearLayout layoutRoot = (LinearLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = (LinearLayout) g_2.q(id, rootView);
      if (layoutText == null) {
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

      return new ListItemNotificationBinding((MaterialCardView) rootView, ivIcon,
          layoutNotificationCard, layoutRoot, layoutText, tvTime, tvTitle);
    }
    // Only the first view found missing is named; the later checks never run once one lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
