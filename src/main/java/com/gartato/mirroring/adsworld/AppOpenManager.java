/*
 * Holds at most one loaded full-screen ad and decides when to show it from activity and process
 * lifecycle callbacks. The constructor registers this object for both kinds of callbacks on the
 * shared ApplicationClass instance and starts a first load. loadAd stores the delivered ad in
 * appOpenAd through a callback. showAdIfAvailable shows it on currentActivity, and when its close
 * callback runs it drops the ad and loads another. shouldShowAd is set by a process stop or a
 * SplashActivity pause; several activity callbacks clear it, and onActivityResumed shows the ad
 * while it is still set.
 */
package com.gartato.mirroring.adsworld;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Objects;

import u2.j_2;
import u2.k_2;

import u3.al;
import u3.dl;
import u3.fl;
import u3.nn;
import u3.on;
import u3.pk;
import u3.qk;
import u3.sw;
import u3.vk;
import u3.yf;
import u3.zl;

import w2.a_2;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static ApplicationClass appInstance;
    public a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public Activity currentActivity;
    public static boolean isShowingAd = false;
    public boolean shouldShowAd = false;

    /** Constructor */
    public AppOpenManager() {
        // ApplicationClass.onCreate must have run first; if mInstance is still null, the next line
        // throws NullPointerException.
        appInstance = ApplicationClass.mInstance;
        appInstance.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        loadAd();
    }

    public void loadAd() {
        // Returning early keeps at most one ad cached, so repeated calls from showAdIfAvailable do
        // not stack requests.
        if (isAdAvailable()) {
            return;
        }
        // A new callback replaces the field on each load. Success casts the delivered object to
        // a_2 and stores it, which makes isAdAvailable true. Failure only logs and leaves
        // appOpenAd null, so a later showAdIfAvailable call retries.
        loadCallback = new a_2.a_3() {
            @Override
            public void a(k_2 loadAdError) {
                Log.e("Apploadedddd", "onAppOpenAdFailedToLoad: " + loadAdError.b);
            }

            @Override
            public void b(Object ad) {
                AppOpenManager.this.appOpenAd = (a_2) ad;
                Log.e("Apploadedddd", "fetchad onAppOpenAdLoaded: ");
            }
        };

        nn adRequestConfiguration = new nn();
        adRequestConfiguration.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

        on requestConfiguration = new on(adRequestConfiguration);
        SharedPreferences sharedPreferences = appInstance.getSharedPreferences("USER PREFS",
                Context.MODE_PRIVATE);
        // The ad unit id comes from the "USER PREFS" store under "admappid", with "ca" returned
        // when the key is absent.
        String admappid = sharedPreferences.getString("admappid", "ca");

        Preconditions.checkNotNull(appInstance, "Context cannot be null.");
        Preconditions.checkNotNull(admappid, "adUnitId cannot be null.");
        sw adapterCreator = new sw();
        pk requestFactory = pk.a;
        try {
            qk configParcel = qk.d();
            zl adManager;
            dl clientFactory = fl.f.b;
            Objects.requireNonNull(clientFactory);
            adManager = new al(clientFactory, appInstance, configParcel, admappid, adapterCreator, 1).d(appInstance, false);
            vk loadOptions = new vk(1);
            // If d returns null, no request is sent and no load callback fires, so appOpenAd stays
            // null.
            if (adManager != null) {
                adManager.u2(loadOptions);
                adManager.V2(new yf(loadCallback, admappid));
                adManager.Y(requestFactory.a(appInstance, requestConfiguration));
            }
        } catch (RemoteException e) {
            // The failure is only logged; nothing retries until loadAd is called again.
            p.a_2.A("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        Log.e("AppOpenManager", isAdAvailable() + " showAdIfAvailable: " + isShowingAd);
        // When an ad is already on screen or none is held, this branch is skipped and a load
        // starts instead, so the next eligible resume can show one.
        if (!isShowingAd && isAdAvailable()) {
            Log.e("AppOpenManager", "Will show ad.");
            j_2 fullScreenContentCallback = new j_2() {
                @Override
                public void a() {
                    // Clearing the spent ad before loadAd matters because loadAd returns early
                    // while appOpenAd is non-null.
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                }

                // Errors are ignored, so isShowingAd keeps its current value.
                @Override
                public void b(u2.a_2 adError) {
                }

                @Override
                public void c() {
                    isShowingAd = true;
                }
            };
            appOpenAd.a(fullScreenContentCallback);
            // currentActivity may be null here if the last activity was destroyed without another
            // one starting.
            appOpenAd.b(currentActivity);
        } else {
            Log.e("AppOpenManager", "Can not show ad.");
            loadAd();
        }
    }

    // ------------------------------------------lifecycle
    // callback------------------------------------------------------------------
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        Log.e("AppOpenManager", "onActivityCreated: " + activity.getClass().getSimpleName());
        shouldShowAd = false;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        Log.e("AppOpenManager", "onActivityStarted: " + activity.getClass().getSimpleName());

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;

        // Example: going to the background fires this activity's stop, which clears the flag, and
        // then the process ON_STOP, which sets it. On return, onActivityStarted leaves it set and
        // this resume shows the ad.
        if (shouldShowAd) {
            showAdIfAvailable();
        }

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Log.e("AppOpenManager", shouldShowAd + " onActivitypause: " + activity.getClass().getSimpleName());
        if (activity.getClass().getSimpleName().equals("SplashActivity")) {
            shouldShowAd = true;
            Log.e("AppOpenManager", "onActivityPaused: in activity pause mainactivity " + shouldShowAd);
            // The flag was just set, so this test always passes and a SplashActivity pause always
            // tries to show.
            if (shouldShowAd) {
                showAdIfAvailable();
            }
        }

        // Each pause ends with the flag false, so a pending show never outlives a pause.
        shouldShowAd = false;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Log.e("AppOpenManager", "onActivityStopped: " + activity.getClass().getSimpleName());
        shouldShowAd = false;

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        Log.e("AppOpenManager", "onActivitySaveInstanceState: " + activity.getClass().getSimpleName());
        shouldShowAd = false;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Destroying any activity clears currentActivity, even when another activity is the
        // current one.
        this.currentActivity = null;
        Log.e("AppOpenManager", "onActivityDestroyed: " + activity.getClass().getSimpleName());
        shouldShowAd = false;
    }

    /**
     * Runs on the process-wide ON_STOP through the lifecycle adapter, not on a single activity
     * stopping.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        shouldShowAd = true;
        Log.e("AppOpenManager", "App in background");
    }

}
