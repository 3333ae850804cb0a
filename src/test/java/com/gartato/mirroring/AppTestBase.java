package com.gartato.mirroring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.ads.AdManager;

import com.gartato.mirroring.adsworld.AppOpenManager;
import com.gartato.mirroring.adsworld.ApplicationClass;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The host's part for every test: the application from the manifest, lifecycle-process's provider
 * (which Robolectric does not create), and the app's static ad state cleared, as on a fresh start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApplicationClass app;
    protected SharedPreferences prefs;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startApp() throws ReflectiveOperationException {
        // Each test is a new process to the app: lifecycle-process's once-a-process start is let
        // run again for this test's application.
        Field started = Class.forName("androidx.lifecycle.LifecycleDispatcher")
                .getDeclaredField("sInitialized");
        started.setAccessible(true);
        ((AtomicBoolean) started.get(null)).set(false);
        // The authority is the package name plus ".lifecycle-process". Setting up the provider
        // starts the process lifecycle for this test.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.gartato.mirroring.lifecycle-process");
        // The cast holds only while the manifest names ApplicationClass as the application.
        app = (ApplicationClass) RuntimeEnvironment.getApplication();
        // This is the store that ApiResponseListener fills and the screens read.
        prefs = app.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        // Static fields outlive a single test within one run. Each is set back to its fresh-start
        // value: no ads, natives loadable, and every count at 0.
        AdManager.firstInterstitial = null;
        AdManager.secondInterstitial = null;
        AdManager.firstNative = null;
        AdManager.secondNative = null;
        AdManager.firstNativeLoadable = true;
        AdManager.secondNativeLoadable = true;
        AdManager.interShowCount = 0;
        AdManager.adShowCount = 0;
        AdManager.nativeCount = 0;
        AdManager.nativeBackCount = 0;
        AppOpenManager.isShowingAd = false;
    }

    /** Closes every screen, so the process lifecycle sees the app stopped as a test ends. */
    @After
    public void closeScreens() {
        screens.forEach(ActivityController::close);
    }

    protected <T extends Activity> ActivityController<T> controller(Class<T> screen) {
        // The Intent names the screen, as a real start would.
        ActivityController<T> controller = Robolectric.buildActivity(screen, new Intent(app, screen));
        // Recorded before setup, so close still runs for a screen whose setup throws.
        screens.add(controller);
        // setup runs create, start, postCreate, resume and visible.
        return controller.setup();
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return controller(screen).get();
    }

    protected Intent nextStarted() {
        // Takes the oldest start not yet read. It returns null when none are left, which tests use
        // to assert that nothing was started.
        return shadowOf(app).getNextStartedActivity();
    }

    protected void assertOpens(Activity screen, int viewId, Class<? extends Activity> next) {
        screen.findViewById(viewId).performClick();
        // Only the class name is compared, so the started Intent must name its component.
        org.junit.Assert.assertEquals(next.getName(), nextStarted().getComponent().getClassName());
    }

    protected static void idle(long millis) {
        // Runs main-looper tasks due within millis of simulated time. A value of 0 runs only the
        // tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
