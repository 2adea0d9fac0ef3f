// Stands in for a Paytm AIO SDK internal class (not served) under the name the kept pay.sdk pieces
// use: a class lock and logException. Not the SDK's code.
package pay.sdk;

import android.util.Log;

public final class LiveDataObserverFn {
    public static void logException(Exception e) {
        Log.e("LiveDataObserverFn", String.valueOf(e.getMessage()), e);
    }
}
