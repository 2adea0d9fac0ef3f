/*
 * Binds the prize distribution list item, exposing the rank, rank label and amount text views
 * along with their container. inflate builds list_item_prize_distribution and passes it to bind,
 * which casts the root as the rank card and then checks three text views and the inner layout in a
 * fixed order. If any of them is absent, bind throws with that view's resource name, so a returned
 * binding always has every field set.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

public final class ListItemPrizeDistributionBinding implements ViewBinding {
  /**
   * Same object as the root: bind casts the root for this field instead of looking it up.
   */
  @NonNull
  public final MaterialCardView layoutRankCard;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankLabel;

  @NonNull
  private final MaterialCardView rootView;

  private ListItemPrizeDistributionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView layoutRankCard, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvAmount, @NonNull TextView tvRank, @NonNull TextView tvRankLabel) {
    this.rootView = rootView;
    this.layoutRankCard = layoutRankCard;
    this.layoutRoot = layoutRoot;
    this.tvAmount = tvAmount;
    this.tvRank = tvRank;
    this.tvRankLabel = tvRankLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPrizeDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPrizeDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_prize_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPrizeDistributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class throws ClassCastException
      // before the missing-view check can report anything.
      MaterialCardView layoutRankCard = (MaterialCardView) rootView;

      id = R.id.layout_root;
      // Each child found is cast to its expected class; a view with this id but of another type
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) g_2.q(id, rootView);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) g_2.q(id, rootView);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = (TextView) g_2.q(id, rootView);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_label;
      TextView tvRankLabel = (TextView) g_2.q(id, rootView);
      if (tvRankLabel == null) {
        break missingId;
      }

      return new ListItemPrizeDistributionBinding((MaterialCardView) rootView, layoutRankCard,
          layoutRoot, tvAmount, tvRank, tvRankLabel);
    }
    // id holds whichever identifier failed last; with tv_amount and tv_rank both missing, the
    // message names tv_amount, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
