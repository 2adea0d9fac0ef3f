/*
 * Wraps the layout_cashout_dynamic_field layout, whose root is a TextInputLayout, and exposes the
 * single TextInputEditText found under it. inflate delegates to bind, which requires the etDynamic
 * id and throws a NullPointerException naming it when its lookup returns null. Because the root
 * cast happens after the lookup, a missing child is reported before a wrong root type would be.
 */
package com.zalrofen.liveapp.databinding;

import androidx.viewbinding.ViewBinding;

import android.support.v4.media.session.g_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrofen.liveapp.R;

public final class LayoutCashoutDynamicFieldBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText etDynamic;

  private LayoutCashoutDynamicFieldBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText etDynamic) {
    this.rootView = rootView;
    this.etDynamic = etDynamic;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashoutDynamicFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashoutDynamicFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cashout_dynamic_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashoutDynamicFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required id; the labelled block keeps the same shape as bindings with several
      // children.
      id = R.id.etDynamic;
      TextInputEditText etDynamic = (TextInputEditText) g_2.q(id, rootView);
      if (etDynamic == null) {
        break missingId;
      }

      // The root is cast to TextInputLayout only here, after the child check, so a wrong root type
      // surfaces as ClassCastException.
      return new LayoutCashoutDynamicFieldBinding((TextInputLayout) rootView, etDynamic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
