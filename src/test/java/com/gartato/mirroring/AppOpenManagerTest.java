/*
 * Checks when AppOpenManager uses the app-open ad it holds. It is used on a resume after the
 * process lifecycle reported the app stopped, or when the splash pauses while no such ad is on
 * screen. The generated lifecycle adapter must pass on ON_STOP only, and only once per logger. The
 * assertions take a cleared appOpenAd field as the ad having been shown.
 */
package com.gartato.mirroring;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.gartato.mirroring.adsworld.AppOpenManager;
import com.gartato.mirroring.adsworld.AppOpenManager_LifecycleAdapter;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class AppOpenManagerTest extends AppTestBase {

    @Test
    public void onlyAResumeAfterTheAppWasInTheBackgroundShowsTheAd() {
        ActivityController<Mainguide> screen = controller(Mainguide.class);
        AppOpenManager manager = new AppOpenManager();
        w2.a_2 ad = new w2.a_2();
        manager.appOpenAd = ad;

        // A pause and resume with no stop keeps the app in the foreground, so the ad must stay
        // unused.
        screen.pause().resume();
        idle(0);
        assertSame(ad, manager.appOpenAd);

        // The process lifecycle reports ON_STOP a moment after the last screen stops.
        screen.pause().stop();
        idle(1000);
        screen.start().resume();
        idle(0);
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void leavingTheSplashShowsTheAdButNeverOverOneOnScreen() {
        AppOpenManager manager = new AppOpenManager();
        w2.a_2 ad = new w2.a_2();
        manager.appOpenAd = ad;
        // isShowingAd is static, so setting it directly stands for an ad already on screen.
        AppOpenManager.isShowingAd = true;
        // controller runs the splash up to resume; the pause that follows is the point where the
        // ad may be shown.
        controller(SplashActivity.class).pause();
        idle(0);
        assertSame(ad, manager.appOpenAd);

        AppOpenManager.isShowingAd = false;
        controller(SplashActivity.class).pause();
        idle(0);
        assertNull(manager.appOpenAd);
    }

    @Test
    public void adapterPassesOnOnlyStopAndOnlyOnceForALogger() {
        AppOpenManager manager = new AppOpenManager();
        AppOpenManager_LifecycleAdapter adapter = new AppOpenManager_LifecycleAdapter(manager);
        MethodCallsLogger logger = new MethodCallsLogger();
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // The third argument marks the on-any-event pass; ON_START and that pass for ON_STOP must
        // both be ignored, leaving shouldShowAd false.
        adapter.callMethods(owner, Lifecycle.Event.ON_START, false, null);
        adapter.callMethods(owner, Lifecycle.Event.ON_STOP, true, null);
        assertFalse(manager.shouldShowAd);

        // With a logger, the first ON_STOP sets shouldShowAd. After it is reset, a second ON_STOP
        // with the same logger must not set it again, since the logger approves each method only
        // once.
        adapter.callMethods(owner, Lifecycle.Event.ON_STOP, false, logger);
        assertTrue(manager.shouldShowAd);
        manager.shouldShowAd = false;
        adapter.callMethods(owner, Lifecycle.Event.ON_STOP, false, logger);
        assertFalse(manager.shouldShowAd);
    }
}
