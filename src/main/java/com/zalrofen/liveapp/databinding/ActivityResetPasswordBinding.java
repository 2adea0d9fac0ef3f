/*
 * Gives typed, final references to the views of the reset-password layout: the OTP Pinview, two
 * password fields with their TextInputLayout wrappers, the submit button, and the surrounding
 * containers and text. inflate creates R.layout.activity_reset_password and passes its root to
 * bind. bind checks twelve ids in a fixed order and builds the binding only if none is null; the
 * first missing one ends bind with a NullPointerException naming it. The root is cast rather than
 * looked up, and it is exposed both through getRoot and through layoutRoot.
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

import com.goodiebag.pinview.Pinview;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrofen.liveapp.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Same object as layoutRoot; getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final MaterialCardView layoutCardContainer;

  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A Pinview from the com.goodiebag.pinview library. bind accepts only that type, or a subclass
   * of it, under R.id.pv_otp.
   */
  @NonNull
  public final Pinview pvOtp;

  @NonNull
  public final TextView tvEmailInfo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind calls it, after each lookup has passed its null check.
   */
  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etPassword, @NonNull MaterialCardView layoutCardContainer,
      @NonNull TextInputLayout layoutConfirmPassword, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutHeader, @NonNull TextInputLayout layoutPassword,
      @NonNull ConstraintLayout layoutRoot, @NonNull Pinview pvOtp,
      @NonNull TextView tvEmailInfo, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.layoutCardContainer = layoutCardContainer;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.layoutPassword = layoutPassword;
    this.layoutRoot = layoutRoot;
    this.pvOtp = pvOtp;
    this.tvEmailInfo = tvEmailInfo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. Otherwise LayoutInflater would return
    // parent, and bind would be handed parent instead of the ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can go
    // into the message.
    int id;
    // The order of checks decides which id is reported. With both et_password and pv_otp absent,
    // the break happens at et_password, and pv_otp is never checked.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = (MaterialButton) g_2.q(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      // Casting before the null check means a view of the wrong type here throws
      // ClassCastException, not the missing-view error.
      TextInputEditText etConfirmPassword = (TextInputEditText) g_2.q(id, rootView);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = (TextInputEditText) g_2.q(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_card_container;
      MaterialCardView layoutCardContainer = (MaterialCardView) g_2.q(id, rootView);
      if (layoutCardContainer == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = (TextInputLayout) g_2.q(id, rootView);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = (LinearLayout) g_2.q(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = (TextInputLayout) g_2.q(id, rootView);
      if (layoutPassword == null) {
        break missingId;
      }

      // Cast, not looked up. id still holds R.id.layout_password at this point, but it is
      // overwritten before the next check, so the message is unaffected.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.pv_otp;
      Pinview pvOtp = (Pinview) g_2.q(id, rootView);
      if (pvOtp == null) {
        break missingId;
      }

      id = R.id.tv_email_info;
      TextView tvEmailInfo = (TextView) g_2.q(id, rootView);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) g_2.q(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) g_2.q(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all twelve lookups returned non-null; the root is passed both as rootView
      // and as layoutRoot.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, btnSubmit,
          etConfirmPassword, etPassword, layoutCardContainer, layoutConfirmPassword, layoutContent,
          layoutHeader, layoutPassword, layoutRoot, pvOtp, tvEmailInfo, tvSubtitle, tvTitle);
    }
    // getResourceName turns the int id into package:type/entry text, for example ending in
    // id/pv_otp. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
