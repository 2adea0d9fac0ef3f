/*
 * Holds typed references to the views of the activity_transaction_history layout, so callers need
 * no per-view lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves each child by ID in a fixed order and passes them all to the private constructor, so a
 * binding only exists when every child was found. The root also serves as layoutRoot, so that
 * field and getRoot return the same RelativeLayout. All fields are final and set once, so one
 * binding describes exactly one inflated tree.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalrofen.liveapp.R;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  public final ImageView ivEmpty;

  public final LinearLayout layoutEmpty;

  public final LinearLayout layoutFilter;

  public final HorizontalScrollView layoutFilterScroll;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  public final RelativeLayout layoutRoot;

  public final ShimmerFrameLayout layoutShimmer;

  public final LinearLayout layoutShimmerContainer;

  public final MaterialToolbar layoutToolbar;

  public final ProgressBar progressLoader;

  public final RecyclerView rvTransactions;

  public final TextView tvEmptyMessage;

  public final TextView tvFilterAll;

  public final TextView tvFilterCredit;

  public final TextView tvFilterDebit;

  public final TextView tvFilterPending;

  /**
   * Root of the inflated tree, exposed through getRoot. bind requires it to be a RelativeLayout,
   * or the cast throws ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private ActivityTransactionHistoryBinding(RelativeLayout rootView,
      ImageView ivEmpty, LinearLayout layoutEmpty,
      LinearLayout layoutFilter, HorizontalScrollView layoutFilterScroll,
      RelativeLayout layoutRoot, ShimmerFrameLayout layoutShimmer,
      LinearLayout layoutShimmerContainer, MaterialToolbar layoutToolbar,
      ProgressBar progressLoader, RecyclerView rvTransactions,
      TextView tvEmptyMessage, TextView tvFilterAll,
      TextView tvFilterCredit, TextView tvFilterDebit,
      TextView tvFilterPending) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutFilter = layoutFilter;
    this.layoutFilterScroll = layoutFilterScroll;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerContainer = layoutShimmerContainer;
    this.layoutToolbar = layoutToolbar;
    this.progressLoader = progressLoader;
    this.rvTransactions = rvTransactions;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterCredit = tvFilterCredit;
    this.tvFilterDebit = tvFilterDebit;
    this.tvFilterPending = tvFilterPending;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot() itself.
   */
  public static ActivityTransactionHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTransactionHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params. Attaching
    // happens through addView below, so attachToParent set to true with a null parent fails on
    // that call.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required child is absent, so a tree from a different layout gives an
    // exception rather than a partial binding.
    return bind(root);
  }

  public static ActivityTransactionHistoryBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that was
    // just tried. Reaching the return inside means all 14 lookups succeeded.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_scroll;
      HorizontalScrollView layoutFilterScroll =
          (HorizontalScrollView) ViewBindings.findChildViewById(id, rootView);
      if (layoutFilterScroll == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and id is left unchanged, so a later failure still
      // reports the last ID that was actually tried.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.layout_shimmer_container;
      LinearLayout layoutShimmerContainer =
          (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutShimmerContainer == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = (ProgressBar) ViewBindings.findChildViewById(id, rootView);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.rv_transactions;
      RecyclerView rvTransactions = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      TextView tvEmptyMessage = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      TextView tvFilterAll = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_credit;
      TextView tvFilterCredit = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFilterCredit == null) {
        break missingId;
      }

      id = R.id.tv_filter_debit;
      TextView tvFilterDebit = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFilterDebit == null) {
        break missingId;
      }

      id = R.id.tv_filter_pending;
      TextView tvFilterPending = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvFilterPending == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so both the private rootView and the
      // public layoutRoot end up as the same object.
      return new ActivityTransactionHistoryBinding((RelativeLayout) rootView, ivEmpty, layoutEmpty,
          layoutFilter, layoutFilterScroll, layoutRoot, layoutShimmer, layoutShimmerContainer,
          layoutToolbar, progressLoader, rvTransactions, tvEmptyMessage, tvFilterAll,
          tvFilterCredit, tvFilterDebit, tvFilterPending);
    }
    // Only reached through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a mismatched layout shows up when bind is called rather
    // than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
