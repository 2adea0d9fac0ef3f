/*
 * Gives typed access to the widgets of the fragment_contest_plans layout, whose root is a
 * FrameLayout. Both inflate methods end in bind. bind looks up seven required children by id,
 * stops at the first absent one and throws with its resource name. Otherwise it builds the binding
 * through the private constructor, whose final fields then stay tied to that one tree.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.LiveDataObserverFn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalrofen.liveapp.R;

public final class FragmentContestPlansBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Set from the root view by a cast rather than an id lookup, so it always matches rootView.
   */
  @NonNull
  public final FrameLayout layoutRoot;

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

  private FragmentContestPlansBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull FrameLayout layoutRoot,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull LinearLayout layoutShimmerContainer,
      @NonNull ProgressBar progressPagination, @NonNull RecyclerView rvTicketList,
      @NonNull TextView tvEmpty) {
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning the parent instead of the layout root, which bind
    // casts to FrameLayout. Attaching happens only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_contest_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestPlansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup leaves the failing view's id in place at the break. For
    // example, if iv_empty is found but layout_empty is not, id is R.id.layout_empty and the five
    // later views are never searched.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }

      // Needs no null check since it is the root itself. A layout whose top element is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_container;
      LinearLayout layoutShimmerContainer = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutShimmerContainer == null) {
        break missingId;
      }

      id = R.id.progress_pagination;
      ProgressBar progressPagination = (ProgressBar) LiveDataObserverFn.findChildViewById(id, rootView);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.rv_ticket_list;
      RecyclerView rvTicketList = (RecyclerView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (rvTicketList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      // Only reached after all seven lookups succeeded. The root is passed both as rootView and as
      // layoutRoot.
      return new FragmentContestPlansBinding((FrameLayout) rootView, ivEmpty, layoutEmpty,
          layoutRoot, layoutShimmer, layoutShimmerContainer, progressPagination, rvTicketList,
          tvEmpty);
    }
    // Converts the numeric id into its package:type/entry name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
