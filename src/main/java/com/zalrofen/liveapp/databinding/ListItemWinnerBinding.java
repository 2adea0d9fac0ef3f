/*
 * Binds the winner list item layout to typed view references. inflate builds the tree from
 * R.layout.list_item_winner and passes it to bind. bind fetches each required child by ID, stops
 * with a NullPointerException naming the first missing resource, and then builds the holder. The
 * root must be a MaterialCardView and is exposed both through getRoot and as layoutWinnerCard.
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

public final class ListItemWinnerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same card object here and to layoutWinnerCard.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final MaterialCardView layoutWinnerCard;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvTicketNo;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private; only bind constructs instances, and it does so after every lookup has succeeded.
   */
  private ListItemWinnerBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutUserInfo, @NonNull MaterialCardView layoutWinnerCard,
      @NonNull TextView tvAvatar, @NonNull TextView tvPrize, @NonNull TextView tvTicketNo,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutWinnerCard = layoutWinnerCard;
    this.tvAvatar = tvAvatar;
    this.tvPrize = tvPrize;
    this.tvTicketNo = tvTicketNo;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container is used to build the root's layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the returned View is the item root rather than
    // the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.list_item_winner, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWinnerBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // Lookups run in this fixed order and the first null stops bind, so only that one ID appears
    // in the message. id is assigned first so getResourceName can report it.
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

    // This cast runs after the two layout lookups, so a root of the wrong type is reported as
    // ClassCastException only when those two children exist.
    MaterialCardView layoutWinnerCard = (MaterialCardView) rootView;

    id = R.id.tv_avatar;
    TextView tvAvatar = (TextView) ViewFinder.findChildView(R.id.tv_avatar, rootView);
    if (tvAvatar == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_prize;
    TextView tvPrize = (TextView) ViewFinder.findChildView(R.id.tv_prize, rootView);
    if (tvPrize == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_ticket_no;
    TextView tvTicketNo = (TextView) ViewFinder.findChildView(R.id.tv_ticket_no, rootView);
    if (tvTicketNo == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_username;
    TextView tvUsername = (TextView) ViewFinder.findChildView(R.id.tv_username, rootView);
    if (tvUsername == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again for the rootView argument, so it matches layoutWinnerCard. The four
    // TextViews share a type, so reordering these arguments would compile but bind the wrong
    // views.
    return new ListItemWinnerBinding((MaterialCardView) rootView, layoutRoot, layoutUserInfo,
        layoutWinnerCard, tvAvatar, tvPrize, tvTicketNo, tvUsername);
  }
}
