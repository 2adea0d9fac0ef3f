/*
 * Binds the views of the fragment_purchased_tickets layout, whose root is a ConstraintLayout, to
 * typed final fields. Both inflate overloads build the layout and hand its root to bind. bind
 * resolves seven child ids in order and creates the binding only if all of them are found. The
 * first one missing raises a NullPointerException that names its resource.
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

public final class FragmentPurchasedTicketsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Taken from the root by a cast, not by id, so it always equals rootView.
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
  public final RecyclerView rvTicketList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so instances come only from bind with every view already resolved.
   */
  private FragmentPurchasedTicketsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout layoutEmpty,
      @NonNull ConstraintLayout layoutRoot, @NonNull ShimmerFrameLayout layoutShimmer,
      @NonNull LinearLayout layoutShimmerContainer, @NonNull ProgressBar progressPagination,
      @NonNull RecyclerView rvTicketList, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.progressPagination = progressPagination;
    this.rvTicketList = rvTicketList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  @NonNull
  public static FragmentPurchasedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchasedTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and attaching is
    // done by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchased_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchasedTicketsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so a break reports the first missing view; e.g. if iv_empty
    // resolves but layout_empty does not, id is left equal to R.id.layout_empty.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) g_2.q(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) g_2.q(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }

      // No id is set for this cast, so a non-ConstraintLayout root throws ClassCastException
      // instead of the missing-id error.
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

      id = R.id.rv_ticket_list;
      RecyclerView rvTicketList = (RecyclerView) g_2.q(id, rootView);
      if (rvTicketList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) g_2.q(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every argument is non-null; the root is passed both as
      // rootView and as layoutRoot.
      return new FragmentPurchasedTicketsBinding((ConstraintLayout) rootView, ivEmpty, layoutEmpty,
          layoutRoot, layoutShimmer, layoutShimmerContainer, progressPagination, rvTicketList,
          tvEmpty);
    }
    // Reached only by a break; getResourceName turns the int id into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
