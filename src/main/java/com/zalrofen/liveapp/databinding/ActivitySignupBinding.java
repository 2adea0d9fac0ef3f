/*
 * Wires the signup screen's inflated view tree to typed, final fields, so callers reach its form
 * inputs, country-code picker, button and texts without doing their own lookups. Control runs from
 * inflate to bind to the private constructor. inflate builds R.layout.activity_signup and can
 * attach it to a parent. bind resolves each child by ID and stops at the first absent one. The
 * constructor only stores the results. The root view is cast rather than looked up, so it also
 * serves as layoutRoot, and a finished binding never changes: a new tree needs a new bind call.
 */
package com.zalrofen.liveapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.LiveDataObserverFn;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.zalrofen.liveapp.R;

/**
 * The constructor is private, so bind, called directly or through either inflate overload, is the
 * only way to get an instance. Every instance has therefore passed the full set of lookups, and
 * none of its fields is null.
 */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it refers
   * to the same object as the public layoutRoot field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSignup;

  /**
   * Typed as the third-party CountryCodePicker widget, so the layout must declare that class or a
   * subclass at R.id.ccp, or the cast in bind fails.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etRefer;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final MaterialCardView layoutCardSignup;

  @NonNull
  public final TextInputLayout layoutConfirmPassword;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextInputLayout layoutMobile;

  @NonNull
  public final LinearLayout layoutMobileContainer;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutRefer;

  /**
   * Unlike its siblings, this is not resolved by an ID: bind fills it by casting the root itself,
   * so it and getRoot() give the same object.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final LinearLayout layoutSignupContent;

  @NonNull
  public final TextInputLayout layoutUsername;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNoAccount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and several share a type (seven TextInputEditText and seven
   * TextInputLayout), so reordering the call in bind still compiles but silently swaps fields;
   * keep both lists in the same order.
   */
  private ActivitySignupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSignup,
      @NonNull CountryCodePicker ccp, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etMobile,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etRefer, @NonNull TextInputEditText etUsername,
      @NonNull MaterialCardView layoutCardSignup, @NonNull TextInputLayout layoutConfirmPassword,
      @NonNull TextInputLayout layoutEmail, @NonNull LinearLayout layoutFooter,
      @NonNull LinearLayout layoutHeader, @NonNull TextInputLayout layoutMobile,
      @NonNull LinearLayout layoutMobileContainer, @NonNull TextInputLayout layoutName,
      @NonNull TextInputLayout layoutPassword, @NonNull TextInputLayout layoutRefer,
      @NonNull ConstraintLayout layoutRoot, @NonNull ScrollView layoutScroll,
      @NonNull LinearLayout layoutSignupContent, @NonNull TextInputLayout layoutUsername,
      @NonNull TextView tvLogin, @NonNull TextView tvNoAccount, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.ccp = ccp;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRefer = etRefer;
    this.etUsername = etUsername;
    this.layoutCardSignup = layoutCardSignup;
    this.layoutConfirmPassword = layoutConfirmPassword;
    this.layoutEmail = layoutEmail;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutMobile = layoutMobile;
    this.layoutMobileContainer = layoutMobileContainer;
    this.layoutName = layoutName;
    this.layoutPassword = layoutPassword;
    this.layoutRefer = layoutRefer;
    this.layoutRoot = layoutRoot;
    this.layoutScroll = layoutScroll;
    this.layoutSignupContent = layoutSignupContent;
    this.layoutUsername = layoutUsername;
    this.tvLogin = tvLogin;
    this.tvNoAccount = tvNoAccount;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout's own root as passed to bind, not the parent given to inflate, even when
   * the tree was attached to that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so LayoutInflater has nothing to resolve the root's layout_* attributes
   * against and drops them; the returned tree is left detached.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because with true
    // LayoutInflater would return the parent instead of the layout root, and bind would then
    // search and cast the wrong view. The parent is still passed so that the root gets layout
    // params generated by it.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true; with a null parent
    // this line throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that holds every listed ID with the matching widget
   * type. An absent ID ends in the NullPointerException below; a view of the wrong type, or a root
   * that is not a ConstraintLayout, fails instead with a ClassCastException from a cast.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block stands in for a separate throw per view: any break skips the return at the
    // block's end and lands on the error code after it, where id still holds the ID that was just
    // tried.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the earliest one is
      // named; reordering the steps changes which one is reported.
      id = R.id.btn_signup;
      // The cast happens before the null check, so a view of another class at this ID throws
      // ClassCastException here instead of reaching the missing-ID path; a null passes the cast
      // unharmed.
      MaterialButton btnSignup = (MaterialButton) LiveDataObserverFn.findChildViewById(id, rootView);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = (CountryCodePicker) LiveDataObserverFn.findChildViewById(id, rootView);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = (TextInputEditText) LiveDataObserverFn.findChildViewById(id, rootView);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = (TextInputEditText) LiveDataObserverFn.findChildViewById(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      TextInputEditText etMobile = (TextInputEditText) LiveDataObserverFn.findChildViewById(id, rootView);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = (TextInputEditText) LiveDataObserverFn.findChildViewById(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = (TextInputEditText) LiveDataObserverFn.findChildViewById(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_refer;
      TextInputEditText etRefer = (TextInputEditText) LiveDataObserverFn.findChildViewById(id, rootView);
      if (etRefer == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = (TextInputEditText) LiveDataObserverFn.findChildViewById(id, rootView);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.layout_card_signup;
      MaterialCardView layoutCardSignup = (MaterialCardView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutCardSignup == null) {
        break missingId;
      }

      id = R.id.layout_confirm_password;
      TextInputLayout layoutConfirmPassword = (TextInputLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutConfirmPassword == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = (TextInputLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      LinearLayout layoutFooter = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      TextInputLayout layoutMobile = (TextInputLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_mobile_container;
      LinearLayout layoutMobileContainer = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutMobileContainer == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = (TextInputLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = (TextInputLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_refer;
      TextInputLayout layoutRefer = (TextInputLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutRefer == null) {
        break missingId;
      }

      // There is no lookup and no assignment to id here, because the root cannot be absent. A root
      // of another class throws ClassCastException on this line, never the missing-ID error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.layout_scroll;
      ScrollView layoutScroll = (ScrollView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layout_signup_content;
      LinearLayout layoutSignupContent = (LinearLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutSignupContent == null) {
        break missingId;
      }

      id = R.id.layout_username;
      TextInputLayout layoutUsername = (TextInputLayout) LiveDataObserverFn.findChildViewById(id, rootView);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_no_account;
      TextView tvNoAccount = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvNoAccount == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) LiveDataObserverFn.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast a second time for the rootView
      // field, giving the same object as layoutRoot.
      return new ActivitySignupBinding((ConstraintLayout) rootView, btnSignup, ccp,
          etConfirmPassword, etEmail, etMobile, etName, etPassword, etRefer, etUsername,
          layoutCardSignup, layoutConfirmPassword, layoutEmail, layoutFooter, layoutHeader,
          layoutMobile, layoutMobileContainer, layoutName, layoutPassword, layoutRefer, layoutRoot,
          layoutScroll, layoutSignupContent, layoutUsername, tvLogin, tvNoAccount, tvSubtitle,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if the
    // layout lacks tv_title, every earlier check passes, id is R.id.tv_title at the break, and the
    // message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
