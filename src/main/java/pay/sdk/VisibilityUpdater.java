/*
 * Runnable that always makes activity.d VISIBLE; only when mode is 0 does it also set activity.e
 * to GONE, and any other mode leaves e as it was.
 */
package pay.sdk;

import android.view.View;

import com.paytm.pgsdk.PaytmPGActivity;

public final class VisibilityUpdater implements Runnable {
    public final int mode;
    public final PaytmPGActivity activity;

    public VisibilityUpdater(PaytmPGActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void run() {
        switch(this.mode) {
        case 0:

            this.activity.d.setVisibility(View.VISIBLE);
            // GONE, unlike INVISIBLE, also frees the layout space e occupied.
            this.activity.e.setVisibility(View.GONE);
            break;
        default:
            this.activity.d.setVisibility(View.VISIBLE);
        }
    }
}
