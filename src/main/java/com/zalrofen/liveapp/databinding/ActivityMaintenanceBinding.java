/*
 * Ties R.layout.activity_maintenance, rooted at a ConstraintLayout, to a card, an image and four
 * text views held in final fields. inflate passes the inflated root to bind. bind resolves six ids
 * in order and throws a NullPointerException naming the first one that yields null; otherwise it
 * returns a binding in which no field is null.
 */
package com.zalrofen.liveapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardMaintenance;

  @NonNull
  public final ImageView ivMaintenance;

  /**
   * The root itself, cast in bind, and so the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Four TextView parameters come in a row, so bind must pass them in exactly this order. A swap
   * would compile but mix up tvEmail, tvMessage, tvTitle and tvWhatsapp.
   */
  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardMaintenance, @NonNull ImageView ivMaintenance,
      @NonNull ConstraintLayout layoutRoot, @NonNull TextView tvEmail, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.cardMaintenance = cardMaintenance;
    this.ivMaintenance = ivMaintenance;
    this.layoutRoot = layoutRoot;
    this.tvEmail = tvEmail;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A null lookup breaks straight to the throw below; success returns from inside the block.
    missingId: {
      id = R.id.cardMaintenance;
      MaterialCardView cardMaintenance = (MaterialCardView) g_2.q(id, rootView);
      if (cardMaintenance == null) {
        break missingId;
      }

      id = R.id.ivMaintenance;
      ImageView ivMaintenance = (ImageView) g_2.q(id, rootView);
      if (ivMaintenance == null) {
        break missingId;
      }

      // The root is cast after the first two lookups, with id still at R.id.ivMaintenance. A root
      // of another type throws ClassCastException here, not the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) g_2.q(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) g_2.q(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) g_2.q(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      TextView tvWhatsapp = (TextView) g_2.q(id, rootView);
      if (tvWhatsapp == null) {
        break missingId;
      }

      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, cardMaintenance,
          ivMaintenance, layoutRoot, tvEmail, tvMessage, tvTitle, tvWhatsapp);
    }
    // Example: if the tvMessage lookup yields null, id is R.id.tvMessage. The message then names
    // that id, and tvTitle and tvWhatsapp are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
