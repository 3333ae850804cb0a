/*
 * Builds the Volley JSON request for the startup config call. It keeps the application so that
 * each header build reads its account key. The method, URL, body and both listeners go straight to
 * JsonObjectRequest.
 */
package app.ads;

import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gartato.mirroring.adsworld.ApplicationClass;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The startup config request, sent with the application's account key as its HTTP Basic
 * credentials.
 */
public class ApiRequest extends JsonObjectRequest {
    public final ApplicationClass application;

    public ApiRequest(ApplicationClass application, int method, String url, JSONObject body,
                      Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.application = application;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // NO_WRAP keeps the encoded credentials on one line with no trailing newline, which the
        // default flags would add to the header value.
        headers.put("Authorization", "Basic " + Base64.encodeToString(
                application.accountKey.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        return headers;
    }
}
