// Stand-in for a Razorpay Checkout SDK internal (com.razorpay:checkout, shrunk name g0_2): the SDK's
// status report to the log. Not the SDK's code.
package com.razorpay;

import android.util.Log;

public final class g0_2 {
  private g0_2() {}

  public static void d() {
    Log.d("RAZORPAY_SDK", "Checkout stand-in: no payment service");
  }
}
