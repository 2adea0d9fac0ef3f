/*
 * Holds final references to the root and child views of the activity_add_funds layout. inflate
 * creates the layout and passes the new root to bind, and bind can also be called directly on an
 * existing root. bind checks each required child by id in a fixed order and builds the object only
 * when all of them are non-null. Otherwise it throws, naming the first missing id, so a built
 * instance never holds a null view.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrofen.liveapp.R;

public final class ActivityAddFundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDeposit;

  @NonNull
  public final MaterialButton btnOfflineDeposit;

  @NonNull
  public final ChipGroup chipGroupPayment;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final ChipGroup groupQuickAmount;

  @NonNull
  public final TextInputLayout layoutAmount;

  @NonNull
  public final MaterialCardView layoutBalanceCard;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Not looked up by id: it is the root itself, identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNote;

  /**
   * Private, so instances come only from bind, and it copies each argument into its field without
   * further checks.
   */
  private ActivityAddFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDeposit, @NonNull MaterialButton btnOfflineDeposit,
      @NonNull ChipGroup chipGroupPayment, @NonNull TextInputEditText etAmount,
      @NonNull ChipGroup groupQuickAmount, @NonNull TextInputLayout layoutAmount,
      @NonNull MaterialCardView layoutBalanceCard, @NonNull LinearLayout layoutButtons,
      @NonNull ConstraintLayout layoutRoot, @NonNull MaterialToolbar layoutToolbar,
      @NonNull TextView tvAlert, @NonNull TextView tvBalance, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnDeposit = btnDeposit;
    this.btnOfflineDeposit = btnOfflineDeposit;
    this.chipGroupPayment = chipGroupPayment;
    this.etAmount = etAmount;
    this.groupQuickAmount = groupQuickAmount;
    this.layoutAmount = layoutAmount;
    this.layoutBalanceCard = layoutBalanceCard;
    this.layoutButtons = layoutButtons;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.tvAlert = tvAlert;
    this.tvBalance = tvBalance;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root have no parent to build
    // layout params from, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns parent rather than
    // the new root, and bind would then search the wrong view. Passing parent still gives the root
    // layout params suited to it.
    View root = inflater.inflate(R.layout.activity_add_funds, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFundsBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // id is set before every lookup, so when a lookup yields null it still names that view. Checks
    // stop at the first gap, so if tv_alert and tv_note are both absent, only tv_alert is
    // reported.
    missingId: {
      id = R.id.btn_deposit;
      MaterialButton btnDeposit = (MaterialButton) g_2.q(id, rootView);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.btn_offline_deposit;
      MaterialButton btnOfflineDeposit = (MaterialButton) g_2.q(id, rootView);
      if (btnOfflineDeposit == null) {
        break missingId;
      }

      id = R.id.chip_group_payment;
      ChipGroup chipGroupPayment = (ChipGroup) g_2.q(id, rootView);
      if (chipGroupPayment == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = (TextInputEditText) g_2.q(id, rootView);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.group_quick_amount;
      ChipGroup groupQuickAmount = (ChipGroup) g_2.q(id, rootView);
      if (groupQuickAmount == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      TextInputLayout layoutAmount = (TextInputLayout) g_2.q(id, rootView);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layout_balance_card;
      MaterialCardView layoutBalanceCard = (MaterialCardView) g_2.q(id, rootView);
      if (layoutBalanceCard == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = (LinearLayout) g_2.q(id, rootView);
      if (layoutButtons == null) {
        break missingId;
      }

      // Uses the root directly with no null check. A root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = (TextView) g_2.q(id, rootView);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) g_2.q(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = (TextView) g_2.q(id, rootView);
      if (tvNote == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new ActivityAddFundsBinding((ConstraintLayout) rootView, btnDeposit,
          btnOfflineDeposit, chipGroupPayment, etAmount, groupQuickAmount, layoutAmount,
          layoutBalanceCard, layoutButtons, layoutRoot, layoutToolbar, tvAlert, tvBalance, tvNote);
    }
    // Turns the failing id into its full resource name, so an id named tv_note gives a name ending
    // in :id/tv_note, which the message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause, but the layout must keep every
    // id listed above for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
