/*
 * Binds the views of the fragment_sold_tickets layout to typed final fields, so callers use them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind resolves each required child in a fixed order and builds the binding only when all of
 * them are present. The first missing child ends the chain with a NullPointerException that names
 * its resource, so removing or renaming one of these ids in the layout fails when the binding is
 * made.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrofen.liveapp.R;

public final class FragmentSoldTicketsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Holds the same object as rootView, since bind casts the root for it rather than resolving an
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final LinearLayout layoutShimmerContainer;

  @NonNull
  public final ProgressBar progressPagination;

  @NonNull
  public final RecyclerView rvTicketsSold;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvTicketHeader;

  @NonNull
  public final TextView tvUsernameHeader;

  /**
   * Private, so a binding exists only after bind has resolved all twelve views and the root.
   */
  private FragmentSoldTicketsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutHeader, @NonNull ConstraintLayout layoutRoot,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull LinearLayout layoutShimmerContainer,
      @NonNull ProgressBar progressPagination, @NonNull RecyclerView rvTicketsSold,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvTicketHeader,
      @NonNull TextView tvUsernameHeader) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutData = layoutData;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.progressPagination = progressPagination;
    this.rvTicketsSold = rvTicketsSold;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvTicketHeader = tvTicketHeader;
    this.tvUsernameHeader = tvUsernameHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentSoldTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoldTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's root and not
    // the parent, while parent still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_sold_tickets, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_sold_tickets layout; a child found under an id but of another
   * type throws ClassCastException at its cast, not the missing-id error.
   */
  @NonNull
  public static FragmentSoldTicketsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // id always holds the last id tried, so a break leaves the first missing child's id; e.g. if
    // the first three lookups succeed but layout_header is absent, id is left equal to
    // R.id.layout_header.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) g_2.q(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = (LinearLayout) g_2.q(id, rootView);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) g_2.q(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = (LinearLayout) g_2.q(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      // No id is set before this cast, so a wrong root type throws ClassCastException rather than
      // the missing-id message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) g_2.q(id, rootView);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_container;
      LinearLayout layoutShimmerContainer = (LinearLayout) g_2.q(id, rootView);
      if (layoutShimmerContainer == null) {
        break missingId;
      }

      id = R.id.progress_pagination;
      ProgressBar progressPagination = (ProgressBar) g_2.q(id, rootView);
      if (progressPagination == null) {
        break missingId;
      }

      // This RecyclerView id differs from the one the purchased-tickets binding uses, so the two
      // layouts cannot share a list id.
      id = R.id.rv_tickets_sold;
      RecyclerView rvTicketsSold = (RecyclerView) g_2.q(id, rootView);
      if (rvTicketsSold == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = (TextView) g_2.q(id, rootView);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_ticket_header;
      TextView tvTicketHeader = (TextView) g_2.q(id, rootView);
      if (tvTicketHeader == null) {
        break missingId;
      }

      id = R.id.tv_username_header;
      TextView tvUsernameHeader = (TextView) g_2.q(id, rootView);
      if (tvUsernameHeader == null) {
        break missingId;
      }

      // Every check has passed by this point, so each argument is non-null; the root is passed
      // twice, as rootView and as layoutRoot.
      return new FragmentSoldTicketsBinding((ConstraintLayout) rootView, ivEmpty, layoutData,
          layoutEmpty, layoutHeader, layoutRoot, layoutShimmer, layoutShimmerContainer,
          progressPagination, rvTicketsSold, tvEmptyMessage, tvTicketHeader, tvUsernameHeader);
    }
    // Runs only after a break; getResourceName expands the int id into its full resource name,
    // e.g. one ending in id/layout_header, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
