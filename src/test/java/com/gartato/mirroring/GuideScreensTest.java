/*
 * Walks the guide screens under Robolectric. Every image must have a drawable, and the tiles must
 * chain from the how-to screen through the progress screen to the step screen. The progress screen
 * must reveal its steps on a timer, and the mirror tile must start whichever cast action resolves
 * or else show a toast. The exit screen's buttons and promos must act, and back on a guide screen
 * must wait for a queued interstitial on the show-click cadence.
 */
package com.gartato.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ads.AdManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class GuideScreensTest extends AppTestBase {

    @Test
    public void everyScreenOpensWithSomethingToDrawInEachImage() {
        // Each of the ten activities is launched through setup, so it is created, started and
        // resumed before its views are checked.
        List<Class<? extends Activity>> all = Arrays.asList(SplashActivity.class,
                Start_Activity.class, Howtouseact.class, ScreenMain.class, GuidMainActivity.class,
                Autoscreen.class, progressactivity.class, StepActivity.class, Mainguide.class,
                ThnakuActivity.class);
        for (Class<? extends Activity> screen : all) {
            // The walk starts at the decor view so images anywhere in the window are covered.
            assertImagesDraw(launch(screen).getWindow().getDecorView());
        }
    }

    @Test
    public void guideChainLeadsFromHowToUseToTheProgressScreen() {
        assertOpens(launch(Howtouseact.class), R.id.rel_nextstart, ScreenMain.class);
        ScreenMain menu = launch(ScreenMain.class);
        assertOpens(menu, R.id.rel_videoscreen, GuidMainActivity.class);
        assertOpens(menu, R.id.rel_screen, GuidMainActivity.class);
        GuidMainActivity guides = launch(GuidMainActivity.class);
        // All five entries of the guide list lead to Autoscreen.
        for (int entry : new int[]{R.id.open1, R.id.open2, R.id.open3, R.id.open4, R.id.open5}) {
            assertOpens(guides, entry, Autoscreen.class);
        }
        Autoscreen auto = launch(Autoscreen.class);
        assertOpens(auto, R.id.rel_videoscreen, progressactivity.class);
        assertOpens(auto, R.id.rel_screen, progressactivity.class);
    }

    @Test
    public void progressRevealsAStepEveryTwoSecondsAndTheNextTileOnlyAtTheEnd() {
        progressactivity progress = launch(progressactivity.class);
        ProgressBar bar = progress.findViewById(R.id.ProgressBar);
        int[] steps = {R.id.loti1, R.id.loti2, R.id.loti3, R.id.loti4};
        // The first tick comes just after the start, with under 10 s left: 25%.
        for (int step = 0; step < 4; step++) {
            // Progress grows by 25 per two-second tick: after step index 1 it reads 50, loti1 and
            // loti2 are visible and loti3 and loti4 are gone.
            assertEquals((step + 1) * 25, bar.getProgress());
            for (int shown = 0; shown < 4; shown++) {
                assertEquals(shown <= step ? View.VISIBLE : View.GONE,
                        progress.findViewById(steps[shown]).getVisibility());
            }
            // rel_nextstart appears only at the fourth step, when the bar reads 100.
            assertEquals(step == 3 ? View.VISIBLE : View.GONE,
                    progress.findViewById(R.id.rel_nextstart).getVisibility());
            // idle(2000) advances the main looper's clock by one tick.
            idle(2000);
        }
        assertOpens(progress, R.id.rel_nextstart, StepActivity.class);
    }

    @Test
    public void mirrorTileTriesEachCastScreenInTurnAndGuideTileOpensTheGuide() {
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for intents
        // nothing resolves, so with no handler the screen must start nothing and show the toast.
        shadowOf(app).checkActivities(true);
        StepActivity step = launch(StepActivity.class);
        step.findViewById(R.id.rel_screenmir).performClick();
        assertNull(nextStarted());
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());

        String[] screens = {Settings.ACTION_CAST_SETTINGS, "com.samsung.wfd.LAUNCH_WFD_PICKER_DLG",
                "android.settings.WIFI_DISPLAY_SETTINGS"};
        // Each pass registers a default-category handler for one more action; the click must start
        // the action just added, ahead of those registered on earlier passes.
        for (String action : screens) {
            ComponentName handler = new ComponentName("com.example.settings", action);
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
            step.findViewById(R.id.rel_screenmir).performClick();
            assertEquals(action, nextStarted().getAction());
        }
        // Activity checking is turned off again before the guide tile is clicked.
        shadowOf(app).checkActivities(false);
        assertOpens(step, R.id.rel_guide, Mainguide.class);
    }

    @Test
    public void exitScreenYesClosesNoReturnsHomeAndPromosOpenTheQuizInChrome() {
        ThnakuActivity exit = launch(ThnakuActivity.class);
        assertOpens(exit, R.id.no, Start_Activity.class);
        // Both promo images must start the same custom-tab intent: a VIEW of the quiz address, the
        // browser package pinned, a session extra present and a black toolbar.
        for (int promo : new int[]{R.id.imggif1, R.id.imggif2}) {
            exit.findViewById(promo).performClick();
            Intent tab = nextStarted();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals("http://1135.win.qureka.com/", tab.getDataString());
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
            assertEquals(Color.BLACK,
                    tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        }
        // Clicking no and the promos must not have finished the screen; only yes does.
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backFinishesOnceTheQueuedInterstitialClosesOnTheShowClickCadence() {
        // Cadence 2 with the count cleared by AppTestBase puts this first back press on the
        // cadence.
        prefs.edit().putInt("AdmShowclick", 2).commit();
        Mainguide guide = launch(Mainguide.class);
        AdManager.secondInterstitial = new d3.a_2();
        // The screen must not finish until the work posted to the main looper runs, and then
        // finish with the slot emptied.
        guide.onBackPressed();
        assertFalse(guide.isFinishing());
        idle(0);
        assertTrue(guide.isFinishing());
        assertNull(AdManager.secondInterstitial);

        // The second back is off the cadence: no ad, and the screen finishes at once.
        d3.a_2 ad = new d3.a_2();
        AdManager.secondInterstitial = ad;
        // AdManager's state is static, so the cadence count carries over from Mainguide's press to
        // this screen's.
        Autoscreen auto = launch(Autoscreen.class);
        auto.onBackPressed();
        assertTrue(auto.isFinishing());
        assertEquals(ad, AdManager.secondInterstitial);
    }

    /**
     * Recursive walk over the view tree; the failure message is the view's resource name, so a
     * missing image is named.
     */
    private static void assertImagesDraw(View view) {
        if (view instanceof ImageView) {
            assertNotNull(view.getResources().getResourceName(view.getId()),
                    ((ImageView) view).getDrawable());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertImagesDraw(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
