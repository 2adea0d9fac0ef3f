/*
 * Gives typed final access to the activity_cashout layout: the withdraw button, amount chips and
 * input, method chips, a dynamic-fields container, the min and max limit texts and the balance
 * text. inflate builds the layout and delegates to bind, and bind can also be used on a root
 * inflated elsewhere. bind checks twelve children by id in order and throws for the first one that
 * is null, so a returned instance has every view set.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrofen.liveapp.R;

public final class ActivityCashoutBinding implements ViewBinding {
  /**
   * The only reference to the root. Unlike the other bindings shown, there is no separate root
   * field, so getRoot is the way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnWithdraw;

  @NonNull
  public final ChipGroup chipGroupAmount;

  @NonNull
  public final ChipGroup chipGroupMethods;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutDynamicFields;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMaxLimit;

  @NonNull
  public final TextView tvMinLimit;

  @NonNull
  public final TextView tvProcessing;

  /**
   * Private, and reached only from bind once all twelve lookups have returned non-null views.
   */
  private ActivityCashoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnWithdraw, @NonNull ChipGroup chipGroupAmount,
      @NonNull ChipGroup chipGroupMethods, @NonNull TextInputEditText etAmount,
      @NonNull TextInputLayout layoutAmount, @NonNull LinearLayout layoutDynamicFields,
      @NonNull MaterialToolbar layoutToolbar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBalance, @NonNull TextView tvMaxLimit, @NonNull TextView tvMinLimit,
      @NonNull TextView tvProcessing) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.chipGroupAmount = chipGroupAmount;
    this.chipGroupMethods = chipGroupMethods;
    this.etAmount = etAmount;
    this.layoutAmount = layoutAmount;
    this.layoutDynamicFields = layoutDynamicFields;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
    this.tvBalance = tvBalance;
    this.tvMaxLimit = tvMaxLimit;
    this.tvMinLimit = tvMinLimit;
    this.tvProcessing = tvProcessing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The result is a detached root whose root-level
    // layout_ attributes get no params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because, if it did, it would return parent, and bind
    // would then look for the children in parent instead of the new root.
    View root = inflater.inflate(R.layout.activity_cashout, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // Before each lookup, id takes the next child's id. A null result leaves the block with id
    // still naming that child, and later children are not examined.
    missingId: {
      id = R.id.btn_withdraw;
      MaterialButton btnWithdraw = (MaterialButton) g_2.q(id, rootView);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.chipGroupAmount;
      ChipGroup chipGroupAmount = (ChipGroup) g_2.q(id, rootView);
      if (chipGroupAmount == null) {
        break missingId;
      }

      id = R.id.chipGroupMethods;
      ChipGroup chipGroupMethods = (ChipGroup) g_2.q(id, rootView);
      if (chipGroupMethods == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = (TextInputEditText) g_2.q(id, rootView);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      TextInputLayout layoutAmount = (TextInputLayout) g_2.q(id, rootView);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutDynamicFields;
      LinearLayout layoutDynamicFields = (LinearLayout) g_2.q(id, rootView);
      if (layoutDynamicFields == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) g_2.q(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) g_2.q(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvMaxLimit;
      TextView tvMaxLimit = (TextView) g_2.q(id, rootView);
      if (tvMaxLimit == null) {
        break missingId;
      }

      id = R.id.tvMinLimit;
      TextView tvMinLimit = (TextView) g_2.q(id, rootView);
      if (tvMinLimit == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      TextView tvProcessing = (TextView) g_2.q(id, rootView);
      if (tvProcessing == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a missing child is reported before a
      // root of the wrong type can raise ClassCastException.
      return new ActivityCashoutBinding((ConstraintLayout) rootView, btnWithdraw, chipGroupAmount,
          chipGroupMethods, etAmount, layoutAmount, layoutDynamicFields, layoutToolbar, scrollView,
          tvBalance, tvMaxLimit, tvMinLimit, tvProcessing);
    }
    // For example, a missing tvMinLimit makes the message end in :id/tvMinLimit.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, and the layout and this binding must keep the same ids for bind
    // to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
