package app.ads;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartato.mirroring.adsworld.ApplicationClass;

/**
 * The startup config request failed: nothing is stored, so the screens keep their defaults.
 */
public class ApiErrorListener implements Response.ErrorListener {
    public final ApplicationClass application;

    public ApiErrorListener(ApplicationClass application) {
        this.application = application;
    }

    /**
     * Only logs the failure. Every value stored by an earlier successful response stays in place.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("ApiErrorListener", "Config request failed: " + error);
    }
}
