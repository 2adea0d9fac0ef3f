/*
 * Binds the transaction-history list item layout to typed view references, following the same path
 * as the other list-item bindings. inflate builds the tree from
 * R.layout.list_item_transaction_history and passes it to bind. bind finds each required child by
 * ID and throws NullPointerException with the resource name of the first one that is missing. The
 * root must be a MaterialCardView and is used both as rootView and as layoutTransactionCard. Each
 * lookup casts to an exact widget type, so the layout must declare those types, including a
 * ConstraintLayout for layoutRoot.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.ViewFinder;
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

public final class ListItemTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FrameLayout layoutStatusIcon;

  @NonNull
  public final MaterialCardView layoutTransactionCard;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnId;

  /**
   * Private; only bind calls it, after every required lookup has succeeded.
   */
  private ListItemTransactionHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout layoutAmount,
      @NonNull ConstraintLayout layoutRoot, @NonNull FrameLayout layoutStatusIcon,
      @NonNull MaterialCardView layoutTransactionCard, @NonNull TextView tvAmount,
      @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvTxnId) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.layoutAmount = layoutAmount;
    this.layoutRoot = layoutRoot;
    this.layoutStatusIcon = layoutStatusIcon;
    this.layoutTransactionCard = layoutTransactionCard;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTxnId = tvTxnId;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container is used to build the root's layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so the returned View is the item root and never the
    // parent; attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.list_item_transaction_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTransactionHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // Lookups run in this fixed order and the first null stops bind. For example, a layout missing
    // both iv_status and tv_amount reports only iv_status. id is set first so the message can name
    // the resource.
    id = R.id.iv_status;
    ImageView ivStatus = (ImageView) ViewFinder.findChildView(R.id.iv_status, rootView);
    if (ivStatus == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.layout_amount;
    LinearLayout layoutAmount = (LinearLayout) ViewFinder.findChildView(R.id.layout_amount, rootView);
    if (layoutAmount == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.layout_root;
    // In this layout the layout_root element must be a ConstraintLayout, unlike the LinearLayout
    // expected by the sold-tickets and winner items; any other type throws ClassCastException.
    ConstraintLayout layoutRoot = (ConstraintLayout) ViewFinder.findChildView(R.id.layout_root, rootView);
    if (layoutRoot == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.layout_status_icon;
    FrameLayout layoutStatusIcon = (FrameLayout) ViewFinder.findChildView(R.id.layout_status_icon, rootView);
    if (layoutStatusIcon == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast runs only after the four lookups above, so a layout whose root is not a card and
    // which also lacks one of those children fails with NullPointerException before it reaches
    // this ClassCastException.
    MaterialCardView layoutTransactionCard = (MaterialCardView) rootView;

    id = R.id.tv_amount;
    TextView tvAmount = (TextView) ViewFinder.findChildView(R.id.tv_amount, rootView);
    if (tvAmount == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_date;
    TextView tvDate = (TextView) ViewFinder.findChildView(R.id.tv_date, rootView);
    if (tvDate == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_status;
    TextView tvStatus = (TextView) ViewFinder.findChildView(R.id.tv_status, rootView);
    if (tvStatus == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_txn_id;
    TextView tvTxnId = (TextView) ViewFinder.findChildView(R.id.tv_txn_id, rootView);
    if (tvTxnId == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again for the rootView argument, so rootView and layoutTransactionCard end
    // up as the same object. The other arguments must keep the constructor's order, because the
    // four TextViews share a type and would be silently misassigned.
    return new ListItemTransactionHistoryBinding((MaterialCardView) rootView, ivStatus,
        layoutAmount, layoutRoot, layoutStatusIcon, layoutTransactionCard, tvAmount, tvDate,
        tvStatus, tvTxnId);
  }
}
