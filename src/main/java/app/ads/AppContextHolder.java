package app.ads;

import android.content.Context;

import com.gartato.mirroring.adsworld.ApplicationClass;

import m2.q_2;

import org.json.JSONObject;

public class AppContextHolder implements q_2.b_2<JSONObject> {
    public final ApplicationClass application;
    public final Context context;

    public AppContextHolder(ApplicationClass application, Context context) {
        this.application = application;
        this.context = context;
    }
}
