/*
 * Binds the contest result layout to typed fields. inflate builds R.layout.activity_contest_result
 * and passes its root to bind, which resolves eight child views by id and builds the binding
 * through the private constructor. The root ConstraintLayout fills two slots, the private rootView
 * and the public layoutRoot, because layoutRoot is taken from the inflated view itself rather than
 * looked up. A missing child stops bind with a NullPointerException naming it.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalrofen.liveapp.R;

public final class ActivityContestResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivEmpty;

  public final LinearLayout layoutEmpty;

  /**
   * Same object as getRoot() returns, not a separate child view.
   */
  public final ConstraintLayout layoutRoot;

  public final ShimmerFrameLayout layoutShimmer;

  public final LinearLayout layoutShimmerContainer;

  public final MaterialToolbar layoutToolbar;

  public final ProgressBar progressPagination;

  public final RecyclerView rvResultList;

  public final TextView tvEmptyMessage;

  /**
   * Private so that only bind, after its null checks, creates instances; the argument order must
   * match the call at the end of bind.
   */
  private ActivityContestResultBinding(ConstraintLayout rootView,
      ImageView ivEmpty, LinearLayout layoutEmpty,
      ConstraintLayout layoutRoot, ShimmerFrameLayout layoutShimmer,
      LinearLayout layoutShimmerContainer, MaterialToolbar layoutToolbar,
      ProgressBar progressPagination, RecyclerView rvResultList,
      TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.layoutToolbar = layoutToolbar;
    this.progressPagination = progressPagination;
    this.rvResultList = rvResultList;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityContestResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityContestResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated view, not parent, is returned and bound; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_contest_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityContestResultBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break jumps past the return to the throw, with id left at the failing lookup. If
    // rv_result_list is missing, the first six lookups pass, id is R.id.rv_result_list, and the
    // error names that entry.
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

      // The layout root is the inflated view itself.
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

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_pagination;
      ProgressBar progressPagination = (ProgressBar) g_2.q(id, rootView);
      if (progressPagination == null) {
        break missingId;
      }

      id = R.id.rv_result_list;
      RecyclerView rvResultList = (RecyclerView) g_2.q(id, rootView);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = (TextView) g_2.q(id, rootView);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException, both here and at the
      // earlier layoutRoot cast.
      return new ActivityContestResultBinding((ConstraintLayout) rootView, ivEmpty, layoutEmpty,
          layoutRoot, layoutShimmer, layoutShimmerContainer, layoutToolbar, progressPagination,
          rvResultList, tvEmptyMessage);
    }
    // Reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
