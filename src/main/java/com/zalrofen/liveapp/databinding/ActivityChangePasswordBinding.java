/*
 * Wraps the activity_change_password layout in typed final fields: three password inputs with
 * their TextInputLayout containers, the change button and a toolbar, plus the root as main.
 * inflate produces the layout and calls bind, or bind is called on an existing root. bind looks up
 * eight children in order and throws, naming the first one missing.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrofen.liveapp.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * Set by bind to the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  @NonNull
  public final TextInputLayout layoutOldPassword;

  @NonNull
  public final MaterialToolbar layoutToolbar;

  /**
   * The root itself, not looked up by id, so main == getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Only bind reaches this private constructor, and only after all eight lookups returned
   * non-null.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangePassword, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etOldPassword,
      @NonNull TextInputLayout layoutConfirmPassword, @NonNull TextInputLayout layoutNewPassword,
      @NonNull TextInputLayout layoutOldPassword, @NonNull MaterialToolbar layoutToolbar,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutOldPassword = layoutOldPassword;
    this.layoutToolbar = layoutToolbar;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the detached root gets no layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent, and bind would then
    // search parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below.
    int id;
    // id is updated before each lookup, so after a null result it holds exactly the failing id.
    // For example, without et_new_password the message names et_new_password, not a later view.
    missingId: {
      id = R.id.btn_change_password;
      MaterialButton btnChangePassword = (MaterialButton) g_2.q(id, rootView);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = (TextInputEditText) g_2.q(id, rootView);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = (TextInputEditText) g_2.q(id, rootView);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputEditText etOldPassword = (TextInputEditText) g_2.q(id, rootView);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = (TextInputLayout) g_2.q(id, rootView);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      TextInputLayout layoutNewPassword = (TextInputLayout) g_2.q(id, rootView);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_old_password;
      TextInputLayout layoutOldPassword = (TextInputLayout) g_2.q(id, rootView);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      MaterialToolbar layoutToolbar = (MaterialToolbar) g_2.q(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The root is cast after the eight lookups, so a missing child is reported before any
      // ClassCastException for a root of another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChangePassword,
          etConfirmPassword, etNewPassword, etOldPassword, layoutConfirmPassword, layoutNewPassword,
          layoutOldPassword, layoutToolbar, main);
    }
    // Resolves the id to its full resource name, which ends in :id/ plus the entry, such as
    // :id/layout_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
