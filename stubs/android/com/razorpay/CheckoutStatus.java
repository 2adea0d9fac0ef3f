// Stand-in for a Razorpay Checkout SDK internal (com.razorpay:checkout): the SDK's status report
// to the log. Not the SDK's code.
package com.razorpay;

import android.util.Log;

public final class CheckoutStatus {
  private CheckoutStatus() {}

  public static void log() {
    Log.d("RAZORPAY_SDK", "Checkout stand-in: no payment service");
  }
}
