/*
 * Application subclass that publishes itself in the static fields mInstance and mContext, which
 * AppOpenManager reads, before doing any other setup. It then runs a guarded initialisation of the
 * ads SDK with an empty completion listener. Finally it sends one GET request through a Volley
 * queue, with ApiResponseListener and ApiErrorListener receiving the outcome.
 */
package com.gartato.mirroring.adsworld;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import app.ads.ApiErrorListener;
import app.ads.ApiRequest;
import app.ads.ApiResponseListener;
import app.ads.CipherUtil;
import app.ads.PrefsHolder;

import b3.j_2;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.internal.ads.g0_2;

import java.util.Objects;

import p.a_2;

import u3.gl;
import u3.oa0;
import u3.qn;
import u3.qo;
import u3.qw0;
import u3.sw;
import u3.v30;
import u3.vo;

import z2.c_2;

public class ApplicationClass extends Application {
    public String accountKey = "USER:PASSWORD";
    public static ApplicationClass mInstance;
    public PrefsHolder prefsHolder;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // These must be assigned before anything that might construct AppOpenManager, which
        // dereferences mInstance at once.
        mInstance = this;
        mContext = this;

        prefsHolder = new PrefsHolder(this);

        // Mobile Ads initialization with an empty completion listener
        c_2 initListener = new c_2() {
            @Override
            public void a(z2.b_2 initializationStatus) {}
        };
        g0_2 settingManager = g0_2.a();
        // All branches run under the lock on settingManager.b. If d is set, only the listener is
        // queued. If e is set, c() is called and the listener is not added. Otherwise d is set
        // before setup, so any later call takes the first branch.
        synchronized (settingManager.b) {
            if (settingManager.d) {
                g0_2.a().a.add(initListener);
            } else if (settingManager.e) {
                settingManager.c();
            } else {
                settingManager.d = true;
                g0_2.a().a.add(initListener);
                try {
                    // qw0.h is created once and then reused by later calls.
                    if (qw0.h == null) {
                        qw0.h = new qw0(6);
                    }
                    qw0.h.n(this, null);
                    settingManager.d(this);
                    settingManager.c.u1(new qn(settingManager));
                    settingManager.c.V0(new sw());
                    settingManager.c.b();
                    settingManager.c.k0(null, new s3.b_2<>(null));
                    Objects.requireNonNull(settingManager.f);
                    vo.a(this);
                    qo<Boolean> flag = vo.j3;
                    // The fallback runs only when the flag read for vo.j3 is false and b() does
                    // not end in "0". It then assigns g and posts j_2 with the listener to v30.b.
                    if (!gl.d.c.a(flag).booleanValue() && !settingManager.b().endsWith("0")) {
                        a_2.t("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        settingManager.g = new oa0(settingManager);
                        v30.b.post(new j_2(settingManager, initListener));
                    }
                } catch (RemoteException e) {
                    // d stays true after a failure, so later calls only queue their listener and
                    // do not retry setup.
                    a_2.y("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Request queue with a disk cache and started dispatchers
        RequestQueue queue = Volley.newRequestQueue(mContext.getApplicationContext());

        // Enqueue the request
        JsonObjectRequest request = new ApiRequest(this, Request.Method.GET,
                CipherUtil.decrypt("v6IhO763ZtXF5xnA/lWRgF+MDYPORvi3sTgKJmtoWqqev6RP1gbUlCdOSCOQk26HDimbqv/h2hMHyLw/JYR6K87FSE+1OX/Q8Z0+9A3L0oINPBwc3xkJqVfywjRgFbpK"),
                null, new ApiResponseListener(this, mContext), new ApiErrorListener(this));
        // The request runs asynchronously on the queue's dispatchers; onCreate does not wait for
        // the reply.
        queue.add(request);
        // Logs the same decrypted value that was passed as the request URL.
        Log.e("bghegb", "onCreate: "
                + CipherUtil.decrypt("v6IhO763ZtXF5xnA/lWRgF+MDYPORvi3sTgKJmtoWqqev6RP1gbUlCdOSCOQk26HDimbqv/h2hMHyLw/JYR6K87FSE+1OX/Q8Z0+9A3L0oINPBwc3xkJqVfywjRgFbpK"));
    }
}
