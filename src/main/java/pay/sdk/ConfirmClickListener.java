/*
 * On a dialog click, reads PaytmPGActivity.t, creates the shared SingletonHolder instance under
 * its class lock if none exists, then calls SdkCallback.getInstance twice and
 * SdkCallback.onConfirm.
 */
package pay.sdk;

import android.content.DialogInterface;

import com.paytm.pgsdk.PaytmPGActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final void onClick(DialogInterface dialog, int which) {
        int ignored = PaytmPGActivity.t;
        synchronized (SingletonHolder.class) {
            if (SingletonHolder.instance == null) {
                SingletonHolder.instance = new SingletonHolder();
            }
        }
        SdkCallback.getInstance();
        SdkCallback.getInstance();
        SdkCallback.onConfirm();
        throw null;
    }
}
