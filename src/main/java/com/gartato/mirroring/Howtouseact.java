/*
 * Shows a guide screen whose single tappable layout, rel_nextstart, starts ScreenMain, with ads
 * placed around it. onCreate requests an interstitial and two native slots through AdManager, then
 * picks a banner from the FbbannerOrnot value in "USER PREFS". The Facebook AdView is used when
 * that value equals defaultIndex, and its onError callback falls back to loadAdMobBanner; any
 * other value calls loadAdMobBanner directly. Lifecycle overrides forward to whichever banner was
 * created, and after a pause onStart passes both native slots' views back to AdManager.
 */
package com.gartato.mirroring;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.ads.nativetemplates.TemplateView;

import app.ads.AdManager;


public class Howtouseact extends AppCompatActivity {

    /**
     * Looked up in onCreate; its click listener is the only way forward from this screen.
     */
    public RelativeLayout nextStartLayout;
    public FrameLayout bannerContainer;
    /**
     * Created only by loadAdMobBanner, so it remains null while the Facebook banner is in use
     * without errors.
     */
    public u2.h_2
            adMobBanner;
    /**
     * Set only in the Facebook branch; null if the flag selected the other banner or construction
     * threw.
     */
    public com.facebook.ads.AdView fbBannerView;
    /**
     * A missing FbbannerOrnot key reads as this value and therefore selects the Facebook banner.
     */
    public static final int defaultIndex = 0;

    // Track if activity has been paused
    public boolean wasPaused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which search this layout.
        setContentView(R.layout.activity_howtouseact);

        nextStartLayout = findViewById(R.id.rel_nextstart);

        AdManager.showInterstitial(this);

        TemplateView nativeTemplate1 =
                findViewById(R.id.my_template);

        RelativeLayout adRl1 =
                findViewById(R.id.ad_rl);

        com.facebook.ads.NativeAdLayout fbContainer1 =
                findViewById(R.id.fb_container);

        ImageView cardImg1 =
                findViewById(R.id.bannerimg);

        FrameLayout cardFrame1 =
                findViewById(R.id.framcustom);

        // Slot one receives its five views at once; onStart looks up the same five ids for
        // onBigNativeBack.
        AdManager.showNative(
                this,
                nativeTemplate1,
                adRl1,
                fbContainer1,
                cardImg1,
                cardFrame1
        );

        TemplateView nativeTemplate2 =
                findViewById(R.id.my_template2);
        com.facebook.ads.NativeAdLayout fbLayout2 =
                findViewById(R.id.fram_fbnative2);

        // Slot two passes a TemplateView and a Facebook layout; onStart passes these ids to
        // onSmallNativeBack.
        AdManager.showNativeAlternating(
                this,
                nativeTemplate2,
                fbLayout2
        );


        // Opens ScreenMain without finishing this activity, so back from ScreenMain returns here.
        nextStartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Howtouseact.this, ScreenMain.class));
            }
        });


        // --- Banner Ad ---
        bannerContainer = findViewById(R.id.banner_container);
        // The same preference file supplies the flag here and the unit id in loadAdMobBanner.
        SharedPreferences prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);

        // Example: an unset key gives 0, matching defaultIndex, so the Facebook branch runs; any
        // nonzero value takes the else branch.
        int fbOrNot = prefs.getInt("FbbannerOrnot", defaultIndex);

        if (fbOrNot == defaultIndex) {
            try {
                // Uses fbbannerid, falling back to the literal only when the key is missing; the
                // view joins bannerContainer before its load starts.
                fbBannerView = new com.facebook.ads.AdView(this, prefs.getString("fbbannerid",
                        "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_I"), AdSize.BANNER_HEIGHT_50);

                // Add the ad view to your activity layout
                bannerContainer.addView(fbBannerView);

                // Of the four callbacks only onError acts, logging the message and calling
                // loadAdMobBanner.
                AdListener fblistener = new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Ad error callback
                        Log.e("fbbannerrrr","onError: "+adError.getErrorMessage());
                        loadAdMobBanner();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked callback
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                    }
                };

                // Request an ad
                fbBannerView.loadAd(fbBannerView.buildLoadAdConfig().withAdListener(fblistener).build());

            }catch (Exception exception){
                // A thrown exception is printed only; loadAdMobBanner is reached from this branch
                // solely through onError.
                exception.printStackTrace();
            }

        } else {
            loadAdMobBanner();
        }
    }

    /**
     * Creates the alternative banner, adds it to bannerContainer, sizes it to the screen width and
     * requests an ad; bannerContainer is used without a null check.
     */
    public final void loadAdMobBanner() {
        adMobBanner = new u2.h_2(this);
        SharedPreferences
                prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);

        String
                adBannerId = prefs.getString("admbannerid", "ca");
        adMobBanner.setAdUnitId(adBannerId);
        bannerContainer.addView(adMobBanner);

        Display
                display = getWindowManager().getDefaultDisplay();
        DisplayMetrics
                outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float
                widthPixels = outMetrics.widthPixels;
        float
                density = outMetrics.density;

        // Width in density-independent units, truncated: 1440 px at density 3.5 gives 411.43, cast
        // to 411.
        int
                adWidth = (int) (widthPixels / density);

        // Set the computed AdSize on the Banner Ad View
        u2.f_2
                adSize = u2.f_2.a(this, adWidth);
        adMobBanner.setAdSize(adSize);
        u2.e_2.a_2
                builder = new u2.e_2.a_2();
        u2.e_2
                adRequest = new u2.e_2(builder);
        // Sent only after id, parent and size are all set.
        adMobBanner.b(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Without a call to super.onBackPressed, the activity closes only when AdManager invokes
        // onAdClosed.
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
        // Each release is guarded because the flag and the Facebook outcome decide which banner
        // exists.
        if (adMobBanner != null) adMobBanner.a();
        if (fbBannerView != null) fbBannerView.destroy();
    }

    @Override
    public void onPause() {
        // Never cleared once set, so every later onStart refreshes the native slots.
        wasPaused = true;
        if (adMobBanner != null) adMobBanner.c();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, the reverse of onPause, where the banner call comes before
        // super.onPause.
        if (adMobBanner != null) adMobBanner.d();
    }

    @Override
    public void onStart() {
        super.onStart();
        // False on the first start, when onCreate has just filled the slots; after any pause the
        // same view ids go back to AdManager.
        if (wasPaused) {
            TemplateView nativeTemplate =
                    findViewById(R.id.my_template);
            RelativeLayout adRl =
                    findViewById(R.id.ad_rl);
            com.facebook.ads.NativeAdLayout fbContainer =
                    findViewById(R.id.fb_container);
            ImageView cardImg =
                    findViewById(R.id.bannerimg);
            FrameLayout cardFrame =
                    findViewById(R.id.framcustom);

            AdManager.onBigNativeBack(
                    this,
                    nativeTemplate,
                    adRl,
                    fbContainer,
                    cardImg,
                    cardFrame
            );


            TemplateView nativeTemplate2 =
                    findViewById(R.id.my_template2);
            FrameLayout nativeFb2 =
                    findViewById(R.id.fram_fbnative2);

            AdManager.onSmallNativeBack(
                    this,
                    nativeTemplate2,
                    nativeFb2
            );

        }
    }

}
