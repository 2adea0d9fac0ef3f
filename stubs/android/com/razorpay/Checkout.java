// Stand-in for the Razorpay Checkout SDK (com.razorpay:checkout, a payment service): no payment page
// and no network. A checkout answers unpaid, unless a test's own call to payNextPayment set the next
// one paid. Not the SDK's code.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class Checkout {
  private static String nextPaymentId;

  /** Makes the next checkout opened answer paid with this payment id; only a test calls it. */
  public static void payNextPayment(String paymentId) {
    nextPaymentId = paymentId;
  }

  /**
   * The key is ignored, whereas Razorpay's Checkout keeps it for the checkout that open starts.
   */
  public void setKeyID(String keyId) {
  }

  /**
   * Answers the activity, when it is a PaymentResultListener, on the main looper as the SDK does
   * once its page closes: onPaymentSuccess with the payment id set by a test, else onPaymentError
   * with code 0 (the SDK's "payment cancelled").
   */
  public void open(Activity activity, JSONObject options) {
    final String paymentId = nextPaymentId;
    nextPaymentId = null;
    if (!(activity instanceof PaymentResultListener)) return;
    final PaymentResultListener listener = (PaymentResultListener) activity;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (paymentId != null) listener.onPaymentSuccess(paymentId);
      else listener.onPaymentError(0, "{\"error\":{\"description\":\"Payment cancelled\"}}");
    });
  }
}
