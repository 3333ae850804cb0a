/*
 * Presents a menu of five views, open1 to open5, that each start Autoscreen, and surrounds them
 * with ads: an interstitial, three native slots and one banner. Slots one and three each pass a
 * five-view set to AdManager.showNative, while slot two goes through showNativeAlternating. The
 * banner is the Facebook AdView when the FbbannerOrnot preference equals defaultIndex, with
 * loadAdMobBanner as the fallback from its error callback, or the loadAdMobBanner view directly
 * for any other value. Lifecycle overrides act on whichever banner fields were set, and after a
 * pause onStart passes the views of slots one and two, but not slot three, back to AdManager.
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


public class GuidMainActivity extends AppCompatActivity {

    /**
     * Shared by both banner paths; loadAdMobBanner relies on it being assigned in onCreate before
     * either path runs.
     */
    public FrameLayout bannerContainer;
    /**
     * Assigned only inside loadAdMobBanner, so it is null whenever the Facebook banner loads
     * without an error.
     */
    public u2.h_2
            adMobBanner;
    /**
     * Non-null only when the Facebook branch was taken and its constructor returned.
     */
    public com.facebook.ads.AdView fbBannerView;
    /**
     * Used as the lookup default and as the comparison value, so an unset FbbannerOrnot key means
     * the Facebook banner.
     */
    public static final int defaultIndex = 0;

    // Track if activity has been paused
    public boolean wasPaused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the view tree that every later findViewById in this class searches.
        setContentView(R.layout.activity_guid_main);

        // The interstitial is requested first, ahead of all native and banner setup.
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

        // Slot one's five views go to showNative together; onStart later looks up these same ids
        // for onBigNativeBack.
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

        // Slot two passes a TemplateView and a Facebook layout; onStart reuses both ids for
        // onSmallNativeBack.
        AdManager.showNativeAlternating(
                this,
                nativeTemplate2,
                fbLayout2
        );

        TemplateView nativeTemplate3 =
                findViewById(R.id.my_template3);
        RelativeLayout adRl3 =
                findViewById(R.id.ad_rl3);
        com.facebook.ads.NativeAdLayout fbContainer3 =
                findViewById(R.id.fb_container3);
        ImageView cardImg3 =
                findViewById(R.id.bannerimg3);
        FrameLayout cardFrame3 =
                findViewById(R.id.framcustom3);

        // Slot three uses the ids ending in 3 with the same showNative call as slot one; onStart
        // does not pass these views back.
        AdManager.showNative(
                this,
                nativeTemplate3,
                adRl3,
                fbContainer3,
                cardImg3,
                cardFrame3
        );


        // All five entries build the same intent for Autoscreen, so which one is tapped does not
        // change the next screen; this activity is not finished and remains below it.
        findViewById(R.id.open1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuidMainActivity.this, Autoscreen.class));
            }
        });

        findViewById(R.id.open2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuidMainActivity.this, Autoscreen.class));
            }
        });

        findViewById(R.id.open3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuidMainActivity.this, Autoscreen.class));
            }
        });

        findViewById(R.id.open4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuidMainActivity.this, Autoscreen.class));
            }
        });

        findViewById(R.id.open5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GuidMainActivity.this, Autoscreen.class));
            }
        });

        // --- Banner Ad ---
        bannerContainer = findViewById(R.id.banner_container);
        // Same file that loadAdMobBanner reads, so the flag and both banner ids come from one
        // place.
        SharedPreferences prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);

        // Example: no stored value yields 0, equal to defaultIndex, so the Facebook branch runs; a
        // stored 2 would send control to the else branch.
        int fbOrNot = prefs.getInt("FbbannerOrnot", defaultIndex);

        if (fbOrNot == defaultIndex) {
            try {
                // Reads fbbannerid, with the literal fallback used only when that key is missing;
                // the view is put into bannerContainer before any load is requested.
                fbBannerView = new com.facebook.ads.AdView(this, prefs.getString("fbbannerid",
                        "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_I"), AdSize.BANNER_HEIGHT_50);

                // Add the ad view to your activity layout
                bannerContainer.addView(fbBannerView);

                // onError is the only callback with behaviour: it logs the message and then builds
                // the alternative banner in the same container.
                com.facebook.ads.AdListener fblistener = new AdListener() {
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
                // Exceptions are printed and otherwise swallowed; in that case no banner is shown,
                // because only onError leads to loadAdMobBanner.
                exception.printStackTrace();
            }

        } else {
            // A non-default flag skips the Facebook view entirely, so fbBannerView stays null.
            loadAdMobBanner();
        }
    }

    /**
     * Called from onCreate or from the Facebook onError callback; each call creates a new view,
     * assigns it to adMobBanner and adds it to bannerContainer.
     */
    public final void loadAdMobBanner() {
        adMobBanner = new u2.h_2(this);
        SharedPreferences
                prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);

        String
                adBannerId = prefs.getString("admbannerid", "ca");
        // The id comes from admbannerid, falling back to the stored default when that key is
        // absent.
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

        // Pixel width over density, truncated to int: 720 px at density 2.0 gives 360, and 1080 px
        // at 2.625 gives 411.43, cast to 411.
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
        // Issued last, once the id, the parent container and the size are in place.
        adMobBanner.b(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Back handling runs only through AdManager; finish is reached only when onAdClosed is
        // called on this listener.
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
        // Null checks are needed because either banner may not exist, depending on the flag and on
        // whether the Facebook load failed.
        if (adMobBanner != null) adMobBanner.a();
        if (fbBannerView != null) fbBannerView.destroy();
    }

    @Override
    public void onPause() {
        // Set before super.onPause and never reset, so it records that at least one pause has
        // happened.
        wasPaused = true;
        if (adMobBanner != null) adMobBanner.c();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume and only when loadAdMobBanner has created the banner.
        if (adMobBanner != null) adMobBanner.d();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped on the first start, since onCreate has just set up the slots; on any later start
        // slots one and two are handed back to AdManager.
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

            // The second slot's Facebook view is looked up as a FrameLayout here, while onCreate
            // looks it up as a NativeAdLayout.
            AdManager.onSmallNativeBack(
                    this,
                    nativeTemplate2,
                    nativeFb2
            );
        }
    }

}
