// Stands in for a Paytm AIO SDK internal class (not served) under the name the kept pay.sdk pieces
// call: a shared instance, onConfirm, and the okhttp3 Callback EventLogger posts with. Not the SDK's code.
package pay.sdk;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class SdkCallback implements Callback {
    private static SdkCallback instance;
    public final int kind;

    public SdkCallback(int kind) {
        this.kind = kind;
    }

    public static synchronized SdkCallback getInstance() {
        if (instance == null) {
            instance = new SdkCallback(0);
        }
        return instance;
    }

    public static void onConfirm() {
    }

    public void onFailure(Call call, IOException e) {
    }

    public void onResponse(Call call, Response response) {
        response.close();
    }
}
