// Stand-in for the Razorpay Checkout SDK's PaymentResultListener (com.razorpay:checkout), the
// result of a checkout; answered by the stand-in Checkout. Not the SDK's code.
package com.razorpay;

public interface PaymentResultListener {
  void onPaymentSuccess(String paymentId);

  void onPaymentError(int code, String response);
}
