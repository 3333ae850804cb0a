/*
 * Shows a guide screen framed by ads. On creation it asks AdManager for an interstitial, a large
 * native ad and a smaller alternating native ad, then fills the banner container. The banner is a
 * Facebook AdView when the stored "FbbannerOrnot" value is 0 or missing. loadAdMobBanner is both
 * the fallback when that load reports an error and the direct path for any other value. Lifecycle
 * callbacks call into whichever banner objects exist, and back presses finish the activity from a
 * queued interstitial's close callback.
 */
package com.gartato.mirroring;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.ads.AdManager;


public class Mainguide extends AppCompatActivity {

    /**
     * Value under "FbbannerOrnot" that picks the Facebook banner; it is also the default read, so
     * a missing key picks Facebook too.
     */
    public static final int defaultValue = 0;
    /**
     * Assigned only in loadAdMobBanner, so it stays null when the Facebook banner loads without
     * error; the lifecycle methods check it for null before each call.
     */
    public u2.h_2 adMobBanner;
    /**
     * Set only in the Facebook branch of onCreate; it stays null when another value is stored or
     * the AdView constructor throws.
     */
    public AdView fbBanner;
    public FrameLayout bannerContainer;
    /**
     * Set in onPause and never cleared in this class, so after the first pause every later onStart
     * requests both native ads again.
     */
    public boolean paused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainguide);

        AdManager.showInterstitial(Mainguide.this);


        // Show Big Native Ad
        AdManager.showNative(this,
                findViewById(R.id.my_template),
                findViewById(R.id.ad_rl),
                findViewById(R.id.fb_container),
                findViewById(R.id.bannerimg),
                findViewById(R.id.framcustom));

        // Show 2nd Small Native Ad
        AdManager.showNativeAlternating(this,
                findViewById(R.id.my_template2),
                findViewById(R.id.fram_fbnative2));


        // Banner Ad
        bannerContainer = findViewById(R.id.banner_container);
        SharedPreferences sharedPreferences = getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        int fbOrNot = sharedPreferences.getInt("FbbannerOrnot", defaultValue);
        // Example: stored 0 or no key gives the Facebook banner with an AdMob fallback on error;
        // stored 1 gives the AdMob banner only.
        if (fbOrNot == defaultValue) {
            try {
                // A fixed fallback placement string is used when no "fbbannerid" is stored.
                String fbBannerId = sharedPreferences.getString("fbbannerid", "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_I");
                fbBanner = new AdView(Mainguide.this, fbBannerId, AdSize.BANNER_HEIGHT_50);
                bannerContainer.addView(fbBanner);
                AdListener adListener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("fbbannerrrr", "onError: " + adError.getErrorMessage());
                        // Any load error switches to the AdMob banner, which is added to the same
                        // container.
                        loadAdMobBanner();
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                    }
                    @Override
                    public void onAdClicked(Ad ad) {
                    }
                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                };
                // The result arrives later through the listener, so onError can run after onCreate
                // has returned.
                fbBanner.loadAd(
                        fbBanner.buildLoadAdConfig()
                                .withAdListener(adListener)
                                .build());
            } catch (Exception e) {
                // Exceptions from building or loading the Facebook banner are only printed; no
                // AdMob fallback starts on this path.
                e.printStackTrace();
            }
        } else {
            loadAdMobBanner();
        }

    }

    /**
     * Creates the AdMob banner field, gives it the "admbannerid" unit ID ("ca" when none is
     * stored), adds it to bannerContainer, sizes it from the screen width and hands b a request
     * built from a fresh builder. It needs bannerContainer set, which onCreate does before either
     * call path reaches here.
     */
    public final void loadAdMobBanner() {
        adMobBanner = new u2.h_2(this);
        SharedPreferences sharedPreferences = getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        String bannerId = sharedPreferences.getString("admbannerid", "ca");
        // AdMob banner ad unit ID from preferences
        adMobBanner.setAdUnitId(bannerId);
        bannerContainer.addView(adMobBanner);
        // Request an adaptive banner ad size that spans the full screen width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Screen width in dp, truncated: widthPixels 1080 at density 2.75 gives 392.7, cast to
        // 392.
        int adWidth = (int) (adWidthPixels / density);
        u2.f_2 adSize = u2.f_2.a(this, adWidth);

        // Set the adaptive banner ad size for the ad view
        adMobBanner.setAdSize(adSize);

        u2.e_2.a_2 builder = new u2.e_2.a_2();
        u2.e_2 adRequest = new u2.e_2(builder);
        adMobBanner.b(adRequest);
    }

    @Override
    public void onBackPressed() {

        // Show Interstitial Ad
        AdManager.showQueuedInterstitial(this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either banner field may be null depending on which path onCreate took, so each is
        // checked separately.
        if (adMobBanner != null) {
            adMobBanner.a();
        }
        if (fbBanner != null) {
            fbBanner.destroy();
        }
    }

    @Override
    public void onPause() {
        paused = true;
        //BANNER ADMOB
        if (adMobBanner != null) {
            adMobBanner.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adMobBanner != null) {
            adMobBanner.d();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // False on the first start, since onCreate has just requested the native ads; true on any
        // start after a pause.
        if (paused) {
            // Reshow Big native Ad
            AdManager.onBigNativeBack(this,
                    findViewById(R.id.my_template),
                    findViewById(R.id.ad_rl),
                    findViewById(R.id.fb_container),
                    findViewById(R.id.bannerimg),
                    findViewById(R.id.framcustom));

            // Reshow Alternating Ad2 custom
            AdManager.onSmallNativeBack(this,
                    findViewById(R.id.my_template2),
                    findViewById(R.id.fram_fbnative2));
        }
    }

}
