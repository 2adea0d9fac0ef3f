/*
 * Holds typed references to the views of the email-verification layout, including a Pinview and
 * several TextViews, so screen code reaches them directly. inflate creates
 * R.layout.activity_email_verification and hands the root to bind. bind resolves 11 child views in
 * order and takes the root itself as layoutRoot. It builds the binding only when every lookup is
 * non-null; otherwise it throws a NullPointerException naming the first missing ID.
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

import com.goodiebag.pinview.Pinview;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalrofen.liveapp.R;

/**
 * Final, with a private constructor. Every field is final and set once, from bind.
 */
public final class ActivityEmailVerificationBinding implements ViewBinding {
   public final MaterialButton btnSubmitOtp;
   public final LinearLayout layoutCardContent;
   public final MaterialCardView layoutCardOtp;
   public final LinearLayout layoutFooter;
   public final LinearLayout layoutHeader;
   public final ConstraintLayout layoutRoot;
   /**
    * Typed as the Pinview class from com.goodiebag.pinview, so bind casts the view under pv_otp to
    * that class. A different view type there throws ClassCastException.
    */
   public final Pinview pvOtp;
   public final TextView tvHint;
   public final TextView tvResend;
   public final TextView tvResendHint;
   public final TextView tvTimer;
   public final TextView tvTitle;
   /**
    * Private counterpart of layoutRoot; both hold the same root object.
    */
   private final ConstraintLayout rootView;

   /**
    * Called only from bind, once all 11 lookups have succeeded. Several arguments are TextView or
    * LinearLayout, so their order has to match the field each one is meant for.
    */
   private ActivityEmailVerificationBinding(
         ConstraintLayout rootView,
         MaterialButton btnSubmitOtp,
         LinearLayout layoutCardContent,
         MaterialCardView layoutCardOtp,
         LinearLayout layoutFooter,
         LinearLayout layoutHeader,
         ConstraintLayout layoutRoot,
         Pinview pvOtp,
         TextView tvHint,
         TextView tvResend,
         TextView tvResendHint,
         TextView tvTimer,
         TextView tvTitle
   ) {
      this.rootView = rootView;
      this.btnSubmitOtp = btnSubmitOtp;
      this.layoutCardContent = layoutCardContent;
      this.layoutCardOtp = layoutCardOtp;
      this.layoutFooter = layoutFooter;
      this.layoutHeader = layoutHeader;
      this.layoutRoot = layoutRoot;
      this.pvOtp = pvOtp;
      this.tvHint = tvHint;
      this.tvResend = tvResend;
      this.tvResendHint = tvResendHint;
      this.tvTimer = tvTimer;
      this.tvTitle = tvTitle;
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Each if guards the next lookup, and id always holds the ID of the lookup most recently
    * attempted. Example: if tv_resend yields null, control skips tv_resend_hint, tv_timer and
    * tv_title, and the message names tv_resend.
    */
   public static ActivityEmailVerificationBinding bind(View rootView) {
      int id = R.id.btn_submit_otp;
      MaterialButton btnSubmitOtp = (MaterialButton) g_2.q(id, rootView);
      if (btnSubmitOtp != null) {
         id = R.id.layout_card_content;
         LinearLayout layoutCardContent = (LinearLayout) g_2.q(id, rootView);
         if (layoutCardContent != null) {
            id = R.id.layout_card_otp;
            MaterialCardView layoutCardOtp = (MaterialCardView) g_2.q(id, rootView);
            if (layoutCardOtp != null) {
               id = R.id.layout_footer;
               LinearLayout layoutFooter = (LinearLayout) g_2.q(id, rootView);
               if (layoutFooter != null) {
                  id = R.id.layout_header;
                  LinearLayout layoutHeader = (LinearLayout) g_2.q(id, rootView);
                  if (layoutHeader != null) {
                     // No lookup here. The root is cast instead, so a root that is not a
                     // ConstraintLayout throws ClassCastException after the five lookups above
                     // have succeeded.
                     ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
                     id = R.id.pv_otp;
                     Pinview pvOtp = (Pinview) g_2.q(id, rootView);
                     if (pvOtp != null) {
                        id = R.id.tv_hint;
                        TextView tvHint = (TextView) g_2.q(id, rootView);
                        if (tvHint != null) {
                           id = R.id.tv_resend;
                           TextView tvResend = (TextView) g_2.q(id, rootView);
                           if (tvResend != null) {
                              id = R.id.tv_resend_hint;
                              TextView tvResendHint = (TextView) g_2.q(id, rootView);
                              if (tvResendHint != null) {
                                 id = R.id.tv_timer;
                                 TextView tvTimer = (TextView) g_2.q(id, rootView);
                                 if (tvTimer != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) g_2.q(id, rootView);
                                    if (tvTitle != null) {
                                       return new ActivityEmailVerificationBinding(
                                             (ConstraintLayout) rootView,
                                             btnSubmitOtp,
                                             layoutCardContent,
                                             layoutCardOtp,
                                             layoutFooter,
                                             layoutHeader,
                                             layoutRoot,
                                             pvOtp,
                                             tvHint,
                                             tvResend,
                                             tvResendHint,
                                             tvTimer,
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
            }
         }
      }

      // Only reached after a failed null check. The message uses the resource name of the ID left
      // in id.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   public static ActivityEmailVerificationBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityEmailVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false so that inflate returns the new view, not parent. Attaching
      // is done by addView, which needs a non-null parent when attachToParent is true. It happens
      // before bind, so if bind throws, the view stays attached.
      View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
