// Stand-in for a Razorpay Checkout SDK internal (com.razorpay:checkout): the editor of the SDK's
// own preferences. Not the SDK's code.
package com.razorpay;

import android.content.Context;
import android.content.SharedPreferences;

public final class CheckoutPreferences {
  private CheckoutPreferences() {}

  public static SharedPreferences.Editor edit(Context context) {
    return context.getSharedPreferences("com.razorpay.checkout", Context.MODE_PRIVATE).edit();
  }
}
