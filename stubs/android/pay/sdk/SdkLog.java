// Stands in for a Paytm AIO SDK internal class (not served) that the kept pay.sdk pieces use: a
// class lock and logException. Not the SDK's code.
package pay.sdk;

import android.util.Log;

public final class SdkLog {
    public static void logException(Exception e) {
        Log.e("SdkLog", String.valueOf(e.getMessage()), e);
    }
}
