package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.gartato.mirroring.adsworld.AppOpenManager;
import com.gartato.mirroring.adsworld.ApplicationClass;

import org.json.JSONObject;

/**
 * Receives the startup config: stores each value under the "USER PREFS" key that the screens read,
 * then starts the app-open ads, whose unit id ("admappid") is now stored.
 */
public class ApiResponseListener implements Response.Listener<JSONObject> {
    /**
     * These names must match the keys the screens read from "USER PREFS". A key put in the wrong
     * array is stored with the wrong type.
     */
    public static final String[] STRING_KEYS = {"admappid", "adminterid", "adminterid2",
            "admnativeid", "admnativeid2", "admbannerid", "fbbannerid", "packgname"};
    public static final String[] INT_KEYS = {"FbbannerOrnot", "AdmShowclick", "Alternativ",
            "Nativequreka", "Updateversionnum"};
    public static final String[] BOOLEAN_KEYS = {"getremovepckg", "updatebul"};

    public final ApplicationClass application;
    public final Context context;

    public ApiResponseListener(ApplicationClass application, Context context) {
        this.application = application;
        this.context = context;
    }

    @Override
    public void onResponse(JSONObject response) {
        // A key missing from the response keeps the value stored before.
        SharedPreferences.Editor editor = application.prefsHolder.editor;
        for (String key : STRING_KEYS) {
            // optString stores the text form of any value, so a number arrives as its digits.
            if (response.has(key)) editor.putString(key, response.optString(key));
        }
        for (String key : INT_KEYS) {
            // optInt stores 0 for a value that is not a number, which overwrites the earlier
            // value.
            if (response.has(key)) editor.putInt(key, response.optInt(key));
        }
        for (String key : BOOLEAN_KEYS) {
            // optBoolean stores false for anything other than true or "true".
            if (response.has(key)) editor.putBoolean(key, response.optBoolean(key));
        }
        // commit writes before returning, so "admappid" is stored before AppOpenManager is
        // created.
        editor.commit();
        // No reference to the new manager is kept here.
        new AppOpenManager();
    }
}
