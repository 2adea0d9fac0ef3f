/*
 * Gives typed access to the widgets of the fragment_contest_history layout, whose root is a
 * FrameLayout. inflate builds the view tree and hands it to bind. bind looks up seven required
 * children by id in a fixed order and stops at the first one that is absent, throwing with its
 * resource name. Otherwise bind builds the binding through the private constructor, and its final
 * fields then stay tied to that one tree.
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

public final class FragmentContestHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Filled by casting the root view, not by an id lookup, so it is always the same object as
   * rootView and getRoot.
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
  public final RecyclerView rvResultList;

  @NonNull
  public final TextView tvEmptyMessage;

  private FragmentContestHistoryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull FrameLayout layoutRoot,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull LinearLayout layoutShimmerContainer,
      @NonNull ProgressBar progressPagination, @NonNull RecyclerView rvResultList,
      @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.progressPagination = progressPagination;
    this.rvResultList = rvResultList;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs. Attaching to parent
    // is done separately, and only when attachToParent is true; that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_contest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContestHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so the value left at a break names the absent view. For
    // example, if only tv_empty_message is absent, the six earlier lookups succeed and id still
    // holds R.id.tv_empty_message at the throw.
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

      // No null check is needed for the root itself. The cast raises ClassCastException if the
      // layout's top element is not a FrameLayout.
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

      id = R.id.rv_result_list;
      RecyclerView rvResultList = (RecyclerView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (rvResultList == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView and layoutRoot receive the same
      // object.
      return new FragmentContestHistoryBinding((FrameLayout) rootView, ivEmpty, layoutEmpty,
          layoutRoot, layoutShimmer, layoutShimmerContainer, progressPagination, rvResultList,
          tvEmptyMessage);
    }
    // getResourceName gives the full package:type/entry name, so the exception message tells which
    // layout id could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
