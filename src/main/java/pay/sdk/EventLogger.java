/*
 * Sends analytics events as JSON over HTTPS through one lazily created shared instance. Callers
 * obtain it with getInstance and then call sendLog directly or the logRedirectionError shortcut,
 * which fixes action "Error" and flow "Redirection". sendLog joins the label key and value, builds
 * an event record with fixed fields plus device, OS and timestamp values, and posts it
 * asynchronously. The call returns before the request finishes.
 */
package pay.sdk;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import util.EditTextUtils;

public final class EventLogger {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile EventLogger instance;
    public final MediaType mediaType = MediaType.get("application/json; charset=utf-8");

    public static EventLogger getInstance() {
        // Checks once without the lock for the fast path and again inside it, so two racing
        // threads still create only one logger.
        if (instance == null) {
            synchronized (EventLogger.class) {
                if (instance == null) {
                    instance = new EventLogger();
                }
            }
        }

        return instance;
    }

    public final void logRedirectionError(String description) {
        this.sendLog("Error", "Redirection", "errorDescription", description);
    }

    public final void sendLog(String eventAction, String flow, String labelKey, String labelValue) {
        // The label is built by passing key and value to EditTextUtils.concat with "=" between
        // them.
        String eventLabel = EditTextUtils.concat(labelKey, "=", labelValue);
        // A new client with 30-second connect, write and read timeouts is built on every call.
        OkHttpClient client = (new OkHttpClient()).newBuilder().connectTimeout(30L, TimeUnit.SECONDS).writeTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build();
        HttpUrl url = (new HttpUrl.Builder()).scheme("https").host("securegw.paytm.in").addPathSegment("ui").addPathSegment("logger").build();
        String deviceModel = android.os.Build.MANUFACTURER + "-" + android.os.Build.MODEL;
        String timestamp = String.valueOf(System.currentTimeMillis());
        String osVersion = String.valueOf(android.os.Build.VERSION.SDK_INT);
        JSONObject event = new JSONObject();

        try {
            event.put("eventType", "AIO_SDK_PG");
            event.put("mid", "");
            event.put("orderId", "");
            event.put("deviceModel", deviceModel);
            event.put("os", "android");
            event.put("osVersion", osVersion);
            event.put("timestamp", timestamp);
            event.put("flow", flow);
            event.put("sdkVersion", "AIO_1.7.1");
            event.put("platform", "SDK");
            event.put("deviceType", "SmartPhone");
            event.put("eventCategory", "AIO_SDK_PG");
            event.put("eventAction", eventAction);
            event.put("eventLabel", eventLabel);
            event.put("bridgeName", "");
            event.put("env", "allinone_sdk_prod");
        } catch (JSONException e) {
        }

        RequestBody body = RequestBody.create(event.toString(), this.mediaType);
        // enqueue runs the request on OkHttp's dispatcher threads and reports the outcome to the
        // SdkCallback; nothing here waits for the response.
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(new SdkCallback(16));
    }
}
