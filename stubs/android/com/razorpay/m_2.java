// Stand-in for a Razorpay Checkout SDK internal (com.razorpay:checkout, shrunk name m_2): the
// editor of the SDK's own preferences. Not the SDK's code.
package com.razorpay;

import android.content.Context;
import android.content.SharedPreferences;

public final class m_2 {
  private m_2() {}

  public static SharedPreferences.Editor i(Context context) {
    return context.getSharedPreferences("com.razorpay.checkout", Context.MODE_PRIVATE).edit();
  }
}
