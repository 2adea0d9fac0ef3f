/*
 * Holds typed references to the views of the forgot-password layout: an email field with its
 * TextInputLayout, a button, two titles and their containers. inflate creates
 * R.layout.activity_forgot_password and passes the root to bind. bind resolves 8 child views in
 * order and uses the root itself as layoutRoot. It constructs the binding only when all lookups
 * are non-null and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrofen.liveapp.R;

/**
 * Final with a private constructor, so instances come only from bind or inflate, with every field
 * assigned once.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
   public final MaterialButton btnGenerateOtp;
   public final TextInputEditText etEmail;
   public final MaterialCardView layoutCardContainer;
   public final LinearLayout layoutContent;
   public final TextInputLayout layoutEmailInput;
   public final LinearLayout layoutHeader;
   /**
    * Not resolved by ID. It is the bind root cast to ConstraintLayout, the same object as rootView
    * and as getRoot's result.
    */
   public final ConstraintLayout layoutRoot;
   public final TextView tvSubtitle;
   public final TextView tvTitle;
   private final ConstraintLayout rootView;

   private ActivityForgotPasswordBinding(
         ConstraintLayout rootView,
         MaterialButton btnGenerateOtp,
         TextInputEditText etEmail,
         MaterialCardView layoutCardContainer,
         LinearLayout layoutContent,
         TextInputLayout layoutEmailInput,
         LinearLayout layoutHeader,
         ConstraintLayout layoutRoot,
         TextView tvSubtitle,
         TextView tvTitle
   ) {
      this.rootView = rootView;
      this.btnGenerateOtp = btnGenerateOtp;
      this.etEmail = etEmail;
      this.layoutCardContainer = layoutCardContainer;
      this.layoutContent = layoutContent;
      this.layoutEmailInput = layoutEmailInput;
      this.layoutHeader = layoutHeader;
      this.layoutRoot = layoutRoot;
      this.tvSubtitle = tvSubtitle;
      this.tvTitle = tvTitle;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Resolves 8 IDs in nested order. The first null result skips every later lookup, and id keeps
    * that failing ID for the throw. Example: if layout_email_input is missing, layout_header,
    * tv_subtitle and tv_title are never looked up, and the message names layout_email_input.
    */
   public static ActivityForgotPasswordBinding bind(View rootView) {
      int id = R.id.btn_generate_otp;
      MaterialButton btnGenerateOtp = (MaterialButton) g_2.q(id, rootView);
      if (btnGenerateOtp != null) {
         id = R.id.et_email;
         TextInputEditText etEmail = (TextInputEditText) g_2.q(id, rootView);
         if (etEmail != null) {
            id = R.id.layout_card_container;
            MaterialCardView layoutCardContainer = (MaterialCardView) g_2.q(id, rootView);
            if (layoutCardContainer != null) {
               id = R.id.layout_content;
               LinearLayout layoutContent = (LinearLayout) g_2.q(id, rootView);
               if (layoutContent != null) {
                  id = R.id.layout_email_input;
                  TextInputLayout layoutEmailInput = (TextInputLayout) g_2.q(id, rootView);
                  if (layoutEmailInput != null) {
                     id = R.id.layout_header;
                     LinearLayout layoutHeader = (LinearLayout) g_2.q(id, rootView);
                     if (layoutHeader != null) {
                        // A cast of the root, not a lookup. A root of another type fails here with
                        // ClassCastException while id still holds layout_header.
                        ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
                        id = R.id.tv_subtitle;
                        TextView tvSubtitle = (TextView) g_2.q(id, rootView);
                        if (tvSubtitle != null) {
                           id = R.id.tv_title;
                           TextView tvTitle = (TextView) g_2.q(id, rootView);
                           if (tvTitle != null) {
                              return new ActivityForgotPasswordBinding(
                                    (ConstraintLayout) rootView,
                                    btnGenerateOtp,
                                    etEmail,
                                    layoutCardContainer,
                                    layoutContent,
                                    layoutEmailInput,
                                    layoutHeader,
                                    layoutRoot,
                                    tvSubtitle,
                                    tvTitle
                              );
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Throws instead of returning null, so a caller never receives a binding with a missing
      // view.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot false so that the returned view is the new root rather than
      // parent. parent must be non-null when attachToParent is true, and it receives the view
      // before bind runs.
      View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
