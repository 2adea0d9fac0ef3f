// Stands in for the Paytm AIO SDK's PaytmPGActivity (com.paytm.pgsdk, not served): a plain Activity
// with only the fields the kept pay.sdk pieces read (t, l, d, e). Not the SDK's code.
package com.paytm.pgsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class PaytmPGActivity extends Activity {
    public static int t;
    public Dialog l;
    public View d;
    public View e;
}
