package pay.sdk;

import android.content.DialogInterface;

import com.paytm.pgsdk.PaytmPGActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final PaytmPGActivity activity;

    public DismissDialogListener(PaytmPGActivity activity) {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which) {
        try {
            // Acts only when l is non-null and isShowing() returns true. Exceptions go to
            // SdkLog.logException instead of propagating out of the click.
            if (activity.l != null && activity.l.isShowing()) {
                activity.l.dismiss();

                return;
            }
        } catch (Exception e) {
            SdkLog.logException(e);
        }

    }
}
