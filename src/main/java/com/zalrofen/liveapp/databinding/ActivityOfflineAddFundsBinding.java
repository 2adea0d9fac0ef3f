/*
 * Inflates the offline add-funds layout, rooted in a ConstraintLayout, and keeps twenty-six of its
 * views in final fields. These include text inputs with their wrappers, two chip groups, four
 * cards, an image, a button, a toolbar, a LinearLayout and ten text views. Both inflate overloads
 * end in bind, which resolves each id in a fixed order and calls the private constructor only once
 * every lookup is non-null. No field aliases the root, so callers reach it only through getRoot.
 * Any absent view makes bind throw a NullPointerException naming the first id that failed.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityOfflineAddFundsBinding implements ViewBinding {
  /**
   * The only reference to the root; unlike the notification bindings, no public field duplicates
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialCardView cardLimits;

  @NonNull
  public final MaterialCardView cardPaymentDetails;

  @NonNull
  public final MaterialCardView cardReceipt;

  @NonNull
  public final ChipGroup chipGroupAmount;

  /**
   * Both chip groups are bound as whole groups; individual chips have no fields, so callers read
   * or change them through the group.
   */
  @NonNull
  public final ChipGroup chipGroupMethod;

  /**
   * Each TextInputEditText here has a matching TextInputLayout field (layoutAmount, layoutNote,
   * layoutTransactionId); editor and wrapper are separate lookups, so the layout must give both an
   * id.
   */
  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etNote;

  @NonNull
  public final TextInputEditText etTransactionId;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final TextInputLayout layoutAmount;

  @NonNull
  public final MaterialCardView layoutBalanceCard;

  /**
   * Only the LinearLayout itself is bound; any children it holds have no fields here and must be
   * reached through it.
   */
  @NonNull
  public final LinearLayout layoutDynamicFields;

  @NonNull
  public final TextInputLayout layoutNote;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  @NonNull
  public final TextInputLayout layoutTransactionId;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFileName;

  /**
   * Bound from camelCase ids (tvMaxLimit, tvMinLimit, tvProcessing, chipGroupAmount) while most
   * other ids are snake_case. The field names have the same form either way, so renaming an id in
   * the layout means changing the matching R.id reference in bind.
   */
  @NonNull
  public final TextView tvMaxLimit;

  @NonNull
  public final TextView tvMinLimit;

  @NonNull
  public final TextView tvOfflineNote;

  @NonNull
  public final TextView tvPaymentDetails;

  @NonNull
  public final TextView tvPaymentDetailsTitle;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvProcessing;

  @NonNull
  public final TextView tvQuickAmount;

  /**
   * Private, with twenty-seven parameters in field order and the root first; bind supplies them
   * only after all twenty-six lookups are non-null.
   */
  private ActivityOfflineAddFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull MaterialCardView cardLimits,
      @NonNull MaterialCardView cardPaymentDetails, @NonNull MaterialCardView cardReceipt,
      @NonNull ChipGroup chipGroupAmount, @NonNull ChipGroup chipGroupMethod,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etNote,
      @NonNull TextInputEditText etTransactionId, @NonNull ImageView ivReceipt,
      @NonNull TextInputLayout layoutAmount, @NonNull MaterialCardView layoutBalanceCard,
      @NonNull LinearLayout layoutDynamicFields, @NonNull TextInputLayout layoutNote,
      @NonNull MaterialToolbar layoutToolbar, @NonNull TextInputLayout layoutTransactionId,
      @NonNull TextView tvBalance, @NonNull TextView tvFileName, @NonNull TextView tvMaxLimit,
      @NonNull TextView tvMinLimit, @NonNull TextView tvOfflineNote,
      @NonNull TextView tvPaymentDetails, @NonNull TextView tvPaymentDetailsTitle,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvProcessing,
      @NonNull TextView tvQuickAmount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardLimits = cardLimits;
    this.cardPaymentDetails = cardPaymentDetails;
    this.cardReceipt = cardReceipt;
    this.chipGroupAmount = chipGroupAmount;
    this.chipGroupMethod = chipGroupMethod;
    this.etAmount = etAmount;
    this.etNote = etNote;
    this.etTransactionId = etTransactionId;
    this.ivReceipt = ivReceipt;
    this.layoutAmount = layoutAmount;
    this.layoutBalanceCard = layoutBalanceCard;
    this.layoutDynamicFields = layoutDynamicFields;
    this.layoutNote = layoutNote;
    this.layoutToolbar = layoutToolbar;
    this.layoutTransactionId = layoutTransactionId;
    this.tvBalance = tvBalance;
    this.tvFileName = tvFileName;
    this.tvMaxLimit = tvMaxLimit;
    this.tvMinLimit = tvMinLimit;
    this.tvOfflineNote = tvOfflineNote;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPaymentDetailsTitle = tvPaymentDetailsTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvProcessing = tvProcessing;
    this.tvQuickAmount = tvQuickAmount;
  }

  /**
   * Returns ConstraintLayout, matching the cast bind applies to the root at its return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root element's layout attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityOfflineAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can derive layout params; attaching is done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_offline_add_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical field order, btnSubmit first and tvQuickAmount last, so with
   * several views absent only the earliest is reported. Nothing casts the root until the return,
   * so a root that is not a ConstraintLayout passes all twenty-six checks and then fails there
   * with ClassCastException.
   */
  @NonNull
  public static ActivityOfflineAddFundsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) g_2.q(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_limits;
      MaterialCardView cardLimits = (MaterialCardView) g_2.q(id, rootView);
      if (cardLimits == null) {
        break missingId;
      }

      id = R.id.card_payment_details;
      MaterialCardView cardPaymentDetails = (MaterialCardView) g_2.q(id, rootView);
      if (cardPaymentDetails == null) {
        break missingId;
      }

      id = R.id.card_receipt;
      MaterialCardView cardReceipt = (MaterialCardView) g_2.q(id, rootView);
      if (cardReceipt == null) {
        break missingId;
      }

      // Example: if chipGroupAmount is absent, the four lookups before it have succeeded, the
      // break leaves id as R.id.chipGroupAmount, and no later id is tried.
      id = R.id.chipGroupAmount;
      ChipGroup chipGroupAmount = (ChipGroup) g_2.q(id, rootView);
      if (chipGroupAmount == null) {
        break missingId;
      }

      id = R.id.chip_group_method;
      ChipGroup chipGroupMethod = (ChipGroup) g_2.q(id, rootView);
      if (chipGroupMethod == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = (TextInputEditText) g_2.q(id, rootView);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_note;
      TextInputEditText etNote = (TextInputEditText) g_2.q(id, rootView);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.et_transaction_id;
      TextInputEditText etTransactionId = (TextInputEditText) g_2.q(id, rootView);
      if (etTransactionId == null) {
        break missingId;
      }

      // A found view of another class under iv_receipt throws ClassCastException at this cast
      // instead of reaching the NullPointerException below.
      id = R.id.iv_receipt;
      ImageView ivReceipt = (ImageView) g_2.q(id, rootView);
      if (ivReceipt == null) {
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

      id = R.id.layout_dynamic_fields;
      LinearLayout layoutDynamicFields = (LinearLayout) g_2.q(id, rootView);
      if (layoutDynamicFields == null) {
        break missingId;
      }

      id = R.id.layout_note;
      TextInputLayout layoutNote = (TextInputLayout) g_2.q(id, rootView);
      if (layoutNote == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.id.layout_transaction_id;
      TextInputLayout layoutTransactionId = (TextInputLayout) g_2.q(id, rootView);
      if (layoutTransactionId == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) g_2.q(id, rootView);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) g_2.q(id, rootView);
      if (tvFileName == null) {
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

      id = R.id.tv_offline_note;
      TextView tvOfflineNote = (TextView) g_2.q(id, rootView);
      if (tvOfflineNote == null) {
        break missingId;
      }

      id = R.id.tv_payment_details;
      TextView tvPaymentDetails = (TextView) g_2.q(id, rootView);
      if (tvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tv_payment_details_title;
      TextView tvPaymentDetailsTitle = (TextView) g_2.q(id, rootView);
      if (tvPaymentDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = (TextView) g_2.q(id, rootView);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvProcessing;
      TextView tvProcessing = (TextView) g_2.q(id, rootView);
      if (tvProcessing == null) {
        break missingId;
      }

      // Last lookup; passing it is the only way to reach the return below.
      id = R.id.tv_quick_amount;
      TextView tvQuickAmount = (TextView) g_2.q(id, rootView);
      if (tvQuickAmount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups; a mismatch throws
      // ClassCastException even though every child was found.
      return new ActivityOfflineAddFundsBinding((ConstraintLayout) rootView, btnSubmit, cardLimits,
          cardPaymentDetails, cardReceipt, chipGroupAmount, chipGroupMethod, etAmount, etNote,
          etTransactionId, ivReceipt, layoutAmount, layoutBalanceCard, layoutDynamicFields,
          layoutNote, layoutToolbar, layoutTransactionId, tvBalance, tvFileName, tvMaxLimit,
          tvMinLimit, tvOfflineNote, tvPaymentDetails, tvPaymentDetailsTitle, tvPaymentMethod,
          tvProcessing, tvQuickAmount);
    }
    // id holds the value set just before the failing lookup. For example, if the last check fails,
    // getResourceName yields a name ending id/tv_quick_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
