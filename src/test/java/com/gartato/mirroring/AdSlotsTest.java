/*
 * Drives AdManager's static ad slots through real screens under Robolectric, with AppTestBase
 * clearing that state before each test. It covers interstitials shown on the stored show-click
 * cadence and loading when none is ready. It covers the native slot, filled by a loaded ad or a
 * quiz card or left empty, and refilled when a screen comes back. It also covers the banner
 * container's children for each choice of FbbannerOrnot.
 */
package com.gartato.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.ads.AdManager;

import com.facebook.ads.AdView;
import com.google.android.ads.nativetemplates.TemplateView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import u2.k_2;

public class AdSlotsTest extends AppTestBase {

    @Test
    public void interstitialsShowOnTheShowClickCadenceFirstBeforeSecond() {
        Mainguide screen = launch(Mainguide.class);
        // Cadence 2 with the count at zero: the assertions below expect calls one and three to use
        // an ad and call two to use none.
        prefs.edit().putInt("AdmShowclick", 2).commit();
        AdManager.interShowCount = 0;
        // One instance is kept in second so that assertSame can tell whether that slot was left
        // alone or emptied.
        d3.a_2 second = new d3.a_2();
        AdManager.firstInterstitial = new d3.a_2();
        AdManager.secondInterstitial = second;
        AdManager.showInterstitial(screen);
        // idle(0) runs the work already posted to the main looper before the slots are checked.
        idle(0);
        // With both slots filled the first one is used: it is emptied while the second keeps its
        // instance.
        assertNull(AdManager.firstInterstitial);
        assertSame(second, AdManager.secondInterstitial);

        // The second call is off the cadence, so neither slot changes.
        AdManager.showInterstitial(screen);
        idle(0);
        assertSame(second, AdManager.secondInterstitial);

        // On the third call the first slot is empty, so the second is the one used and emptied.
        AdManager.showInterstitial(screen);
        idle(0);
        assertNull(AdManager.secondInterstitial);

        // Without alternation the first ready ad is shown just the same.
        prefs.edit().putInt("Alternativ", 0).putInt("AdmShowclick", 1).commit();
        // With AdmShowclick 1 this call is on the cadence, and the first slot is again preferred
        // when both are filled.
        AdManager.firstInterstitial = new d3.a_2();
        AdManager.secondInterstitial = second;
        AdManager.showInterstitial(screen);
        idle(0);
        assertNull(AdManager.firstInterstitial);
        assertSame(second, AdManager.secondInterstitial);
    }

    @Test
    public void withNoInterstitialReadyBothAreLoaded() {
        // Both slots are empty from AppTestBase, so a show request loads both; the first log line
        // under each of the two tags must carry k_2.OFFLINE.
        AdManager.showInterstitial(launch(Mainguide.class));
        idle(0);
        assertEquals("Admob Inter onAdFailedToLoad: " + k_2.OFFLINE,
                ShadowLog.getLogsForTag("Admobintertitial").get(0).msg);
        assertEquals(k_2.OFFLINE, ShadowLog.getLogsForTag("secadmobadsimp").get(0).msg);
    }

    @Test
    public void quizCardFillsTheNativeSlotWhenNoAdIsLoadedAndOpensTheQuiz() {
        Mainguide screen = launch(Mainguide.class);
        FrameLayout holder = screen.findViewById(R.id.framcustom);
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.my_template).getVisibility());
        ImageView card = holder.findViewById(R.id.gamebanner);
        // getCreatedFromResId gives the drawable's resource id, which must be one of
        // AdManager.bannerImages, so any image of that set passes.
        int art = shadowOf(card.getDrawable()).getCreatedFromResId();
        assertTrue(Arrays.stream(AdManager.bannerImages).anyMatch(image -> image == art));

        // Clicking the card must start an intent for the quiz address with the browser package
        // pinned and the custom-tabs toolbar colour set to purple_500.
        card.performClick();
        Intent tab = nextStarted();
        assertEquals("http://1135.win.qureka.com/", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(ContextCompat.getColor(app, R.color.purple_500),
                tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
    }

    @Test
    public void nativeSlotStaysEmptyWhenTheQuizIsOff() {
        // Nativequreka 0 turns the quiz card off, so with no native ad loaded the holder is hidden
        // and gets no child view.
        prefs.edit().putInt("Nativequreka", 0).commit();
        Mainguide screen = launch(Mainguide.class);
        FrameLayout holder = screen.findViewById(R.id.framcustom);
        assertEquals(View.GONE, holder.getVisibility());
        assertEquals(0, holder.getChildCount());
        assertEquals(View.GONE, screen.findViewById(R.id.my_template).getVisibility());
    }

    @Test
    public void loadedNativeAdTakesTheSlotsAndSlotsRefreshOnReturn() {
        // firstNative is filled before launch, so the screen finds a loaded ad as it is created.
        h3.b_2 ad = new h3.b_2();
        AdManager.firstNative = ad;
        Mainguide screen = launch(Mainguide.class);
        assertTemplateShows(screen, R.id.my_template, ad);
        assertTemplateShows(screen, R.id.my_template2, ad);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_rl).getVisibility());
        // While a native ad is shown, the quiz holder and bannerimg stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.framcustom).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.bannerimg).getVisibility());

        // With firstNative cleared, ScreenMain starts with its template hidden. A secondNative set
        // afterwards must appear once the screen stops and comes back to resume, so the slots are
        // refilled on return.
        AdManager.firstNative = null;
        ActivityController<ScreenMain> menu = controller(ScreenMain.class);
        assertEquals(View.GONE, menu.get().findViewById(R.id.my_template).getVisibility());
        h3.b_2 later = new h3.b_2();
        AdManager.secondNative = later;
        menu.pause().stop().start().resume();
        assertTemplateShows(menu.get(), R.id.my_template, later);
        assertTemplateShows(menu.get(), R.id.my_template2, later);
    }

    @Test
    public void facebookBannerFallsBackToAdMobBesideItUnlessAdMobIsChosen() {
        List<Class<? extends Activity>> screens = Arrays.asList(Start_Activity.class,
                Howtouseact.class, ScreenMain.class, GuidMainActivity.class, Autoscreen.class,
                progressactivity.class, StepActivity.class, Mainguide.class, ThnakuActivity.class);
        // With FbbannerOrnot unset each of the nine screens holds two children in this order: the
        // com.facebook.ads AdView, then a u2.h_2 view.
        for (Class<? extends Activity> screen : screens) {
            ViewGroup banner = launch(screen).findViewById(R.id.banner_container);
            assertEquals(screen.getName(), 2, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof AdView);
            assertTrue(banner.getChildAt(1) instanceof u2.h_2);
        }
        // FbbannerOrnot 1 leaves only the u2.h_2 view in each container.
        prefs.edit().putInt("FbbannerOrnot", 1).commit();
        for (Class<? extends Activity> screen : screens) {
            ViewGroup banner = launch(screen).findViewById(R.id.banner_container);
            assertEquals(screen.getName(), 1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof u2.h_2);
        }
    }

    /**
     * assertSame checks the template was given the very instance set in AdManager, not just any
     * ad.
     */
    private static void assertTemplateShows(Activity screen, int id, h3.b_2 ad) {
        TemplateView template = screen.findViewById(id);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertSame(ad, template.nativeAd);
    }
}
