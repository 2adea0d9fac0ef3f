/*
 * Gives typed, final references to the views of the sign-in layout. These are the email and
 * password fields with their TextInputLayout wrappers, the sign-in button, the forgot and sign-up
 * texts, and the card, header, content and footer containers. inflate creates
 * R.layout.activity_signin and passes its root to bind. bind checks fourteen ids in a fixed order
 * and either builds the binding or throws a NullPointerException naming the first id whose lookup
 * returned null. The root ConstraintLayout is cast rather than looked up and appears both as
 * getRoot and as layoutRoot.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrofen.liveapp.R;

public final class ActivitySigninBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as layoutRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final MaterialCardView layoutCardLogin;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutLoginContent;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvSignup;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, with views that passed their null checks.
   */
  private ActivitySigninBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSignIn, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etPassword, @NonNull MaterialCardView layoutCardLogin,
      @NonNull TextInputLayout layoutEmail, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutLoginContent,
      @NonNull TextInputLayout layoutPassword, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView tvForgot, @NonNull TextView tvNoAccount, @NonNull TextView tvSignup,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.layoutCardLogin = layoutCardLogin;
    this.layoutEmail = layoutEmail;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutLoginContent = layoutLoginContent;
    this.layoutPassword = layoutPassword;
    this.layoutRoot = layoutRoot;
    this.tvForgot = tvForgot;
    this.tvNoAccount = tvNoAccount;
    this.tvSignup = tvSignup;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent, and bind must
    // receive the inflated ConstraintLayout root.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the failing id is still readable after break missingId.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null. With both et_email and tv_signup
      // absent, only et_email is reported.
      id = R.id.btn_sign_in;
      // The cast happens before the null check, so a view of another type under this id throws
      // ClassCastException instead of the missing-view message.
      MaterialButton btnSignIn = (MaterialButton) g_2.q(id, rootView);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = (TextInputEditText) g_2.q(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = (TextInputEditText) g_2.q(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.layout_card_login;
      MaterialCardView layoutCardLogin = (MaterialCardView) g_2.q(id, rootView);
      if (layoutCardLogin == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = (TextInputLayout) g_2.q(id, rootView);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = (LinearLayout) g_2.q(id, rootView);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = (LinearLayout) g_2.q(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_login_content;
      LinearLayout layoutLoginContent = (LinearLayout) g_2.q(id, rootView);
      if (layoutLoginContent == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = (TextInputLayout) g_2.q(id, rootView);
      if (layoutPassword == null) {
        break missingId;
      }

      // Cast, not looked up, so it cannot break out of the block. A root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_forgot;
      TextView tvForgot = (TextView) g_2.q(id, rootView);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      TextView tvNoAccount = (TextView) g_2.q(id, rootView);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = (TextView) g_2.q(id, rootView);
      if (tvSignup == null) {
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

      // Reached only after all fourteen checks pass. The root is passed as rootView and again as
      // layoutRoot.
      return new ActivitySigninBinding((ConstraintLayout) rootView, btnSignIn, etEmail, etPassword,
          layoutCardLogin, layoutEmail, layoutFooter, layoutHeader, layoutLoginContent,
          layoutPassword, layoutRoot, tvForgot, tvNoAccount, tvSignup, tvSubtitle, tvTitle);
    }
    // For a layout without tv_forgot, id is R.id.tv_forgot at the break. getResourceName returns
    // its package:type/entry name, and the message becomes the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return type and the binding's
    // @NonNull fields true for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
