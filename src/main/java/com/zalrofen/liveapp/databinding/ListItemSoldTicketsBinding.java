/*
 * Binds the sold-tickets list item layout to typed view references. The inflate overloads build
 * the view tree from R.layout.list_item_sold_tickets and hand its root to bind. bind looks up each
 * required child by ID and throws NullPointerException naming the first one it cannot find, so an
 * instance exists only when every reference has been found. The root must be a MaterialCardView,
 * and it is stored twice: as rootView for getRoot and as layoutParticipantCard.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ListItemSoldTicketsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView layoutParticipantCard;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvParticipantLabel;

  @NonNull
  public final TextView tvTicketInfo;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ListItemSoldTicketsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutParticipantCard, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutUserInfo, @NonNull TextView tvAvatar,
      @NonNull TextView tvParticipantLabel, @NonNull TextView tvTicketInfo,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.layoutParticipantCard = layoutParticipantCard;
    this.layoutRoot = layoutRoot;
    this.layoutUserInfo = layoutUserInfo;
    this.tvAvatar = tvAvatar;
    this.tvParticipantLabel = tvParticipantLabel;
    this.tvTicketInfo = tvTicketInfo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSoldTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container is used to build the root's layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSoldTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so inflate returns the item's own root rather than
    // the parent; the parent is passed only so its layout params apply, and any attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.list_item_sold_tickets, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSoldTicketsBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // No lookup is needed because the card is the root itself; a root element of another type
    // throws ClassCastException here, before any child is checked.
    MaterialCardView layoutParticipantCard = (MaterialCardView) rootView;

    // id is set before each lookup so the failure branch can turn the number into its resource
    // name, for example a message ending in a name of the form package:id/layout_root. Lookups run
    // in this fixed order and the first null stops bind, so only one missing view is reported.
    id = R.id.layout_root;
    LinearLayout layoutRoot = (LinearLayout) ViewFinder.findChildView(R.id.layout_root, rootView);
    if (layoutRoot == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.layout_user_info;
    LinearLayout layoutUserInfo = (LinearLayout) ViewFinder.findChildView(R.id.layout_user_info, rootView);
    if (layoutUserInfo == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_avatar;
    TextView tvAvatar = (TextView) ViewFinder.findChildView(R.id.tv_avatar, rootView);
    if (tvAvatar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_participant_label;
    TextView tvParticipantLabel = (TextView) ViewFinder.findChildView(R.id.tv_participant_label, rootView);
    if (tvParticipantLabel == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_ticket_info;
    TextView tvTicketInfo = (TextView) ViewFinder.findChildView(R.id.tv_ticket_info, rootView);
    if (tvTicketInfo == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_username;
    TextView tvUsername = (TextView) ViewFinder.findChildView(R.id.tv_username, rootView);
    if (tvUsername == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Arguments must follow the constructor's order; swapping two views of the same type, such as
    // the two LinearLayouts or any of the four TextViews, still compiles but binds the wrong
    // widgets.
    return new ListItemSoldTicketsBinding(layoutParticipantCard,
        layoutParticipantCard, layoutRoot, layoutUserInfo, tvAvatar, tvParticipantLabel,
        tvTicketInfo, tvUsername);
  }
}
