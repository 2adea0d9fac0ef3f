package pay.sdk;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class JsAlertChromeClient extends WebChromeClient {
    /**
     * Briefly takes the SdkLog class lock, then leaves alert handling to
     * WebChromeClient's default.
     */
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        synchronized (SdkLog.class) {
        }
        return super.onJsAlert(view, url, message, result);
    }
}
