/*
 * Shows a screen whose two tappable layouts both open progressactivity, and fills it with ads. In
 * onCreate it requests an interstitial and two native slots through AdManager, then places a
 * banner whose network is picked by the FbbannerOrnot value in the "USER PREFS" preferences. The
 * Facebook AdView is tried when that value equals defaultIndex, and its onError callback switches
 * to loadAdMobBanner; any other value goes straight to loadAdMobBanner. The fields adMobBanner,
 * fbBannerView and wasPaused are shared with the lifecycle overrides, which null-check each banner
 * because either may never be created and which pass the native views back to AdManager after a
 * pause.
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


public class Autoscreen extends AppCompatActivity {

    /**
     * Looked up once in onCreate; each gets a click listener that starts the same activity.
     */
    public RelativeLayout videoScreenLayout, screenLayout;
    public FrameLayout bannerContainer;
    /**
     * Created only in loadAdMobBanner, so it stays null when the Facebook banner is used and its
     * onError never fires.
     */
    public u2.h_2
            adMobBanner;
    /**
     * Set only on the Facebook path; it stays null when the flag selects the other banner or when
     * its constructor throws.
     */
    public com.facebook.ads.AdView fbBannerView;
    /**
     * Serves both as the default for the FbbannerOrnot lookup and as the value it is compared
     * with, so a missing key selects the Facebook banner.
     */
    public static final int defaultIndex = 0;

    // Track if activity has been paused
    public boolean wasPaused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since those lookups search this layout.
        setContentView(R.layout.activity_autoscreen);

        screenLayout = findViewById(R.id.rel_screen);
        videoScreenLayout = findViewById(R.id.rel_videoscreen);

        AdManager.showInterstitial(this);

        TemplateView adMobNativeView = findViewById(R.id.my_template);
        RelativeLayout customAdRl = findViewById(R.id.ad_rl);
        com.facebook.ads.NativeAdLayout fbNativeContainer =
                findViewById(R.id.fb_container);
        ImageView customCardImg = findViewById(R.id.bannerimg);
        FrameLayout customCardFrame = findViewById(R.id.framcustom);

        // The first native slot receives all five of its candidate views in one call; onStart
        // looks up the same ids again for onBigNativeBack.
        AdManager.showNative(
                this,
                adMobNativeView,
                customAdRl,
                fbNativeContainer,
                customCardImg,
                customCardFrame
        );

        TemplateView nativeTemplate2 =
                findViewById(R.id.my_template2);
        com.facebook.ads.NativeAdLayout fbLayout2 =
                findViewById(R.id.fram_fbnative2);

        // The second slot passes only a TemplateView and a Facebook layout; onStart reuses these
        // two ids for onSmallNativeBack.
        AdManager.showNativeAlternating(
                this,
                nativeTemplate2,
                fbLayout2
        );


        // Neither listener calls finish, so this screen stays on the back stack under
        // progressactivity.
        videoScreenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Autoscreen.this, progressactivity.class));
            }
        });

        screenLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Autoscreen.this, progressactivity.class));
            }
        });


        // --- Banner Ad ---
        bannerContainer = findViewById(R.id.banner_container);
        // Same preference file that loadAdMobBanner reads, so both banner paths take their ids
        // from one store.
        SharedPreferences prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);

        // Example: with the key absent or set to 0, 0 == defaultIndex selects the Facebook banner;
        // 1 or any other value goes to loadAdMobBanner.
        int fbOrNot = prefs.getInt("FbbannerOrnot", defaultIndex);

        if (fbOrNot == defaultIndex) {
            try {
                // The placement id comes from fbbannerid, with the literal fallback used only when
                // that key is missing; the view is added to bannerContainer before the load
                // starts.
                fbBannerView = new com.facebook.ads.AdView(this, prefs.getString("fbbannerid",
                        "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_I"), AdSize.BANNER_HEIGHT_50);

                // Add the ad view to your activity layout
                bannerContainer.addView(fbBannerView);

                // Only onError does work, handing over to loadAdMobBanner, which adds its view to
                // the same container; the other three callbacks are empty.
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
                // An exception here is only printed; the switch to loadAdMobBanner happens only
                // through onError, not from this catch.
                exception.printStackTrace();
            }

        } else {
            loadAdMobBanner();
        }
    }

    /**
     * Builds the alternative banner, adds it to bannerContainer, sizes it to the screen width and
     * sends a request; bannerContainer must already be assigned, as it is used without a null
     * check.
     */
    public final void loadAdMobBanner() {
        adMobBanner = new u2.h_2(this);
        SharedPreferences
                prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);

        String
                adBannerId = prefs.getString("admbannerid", "ca");
        // The unit id comes from admbannerid, with the stored default used when that key is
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

        // Pixels are divided by density and truncated: 1080 px at density 2.75 gives 392.73, cast
        // to 392.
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
        // The request goes out only after the unit id, the place in the layout and the size have
        // all been set.
        adMobBanner.b(adRequest);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the screen closes only when AdManager calls
        // onAdClosed on this listener.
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
        // Each banner is released only if its path created it.
        if (adMobBanner != null) adMobBanner.a();
        if (fbBannerView != null) fbBannerView.destroy();
    }

    @Override
    public void onPause() {
        // Set before super.onPause and never cleared, so every later onStart takes the refresh
        // branch.
        wasPaused = true;
        if (adMobBanner != null) adMobBanner.c();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner call follows super.onResume here, the reverse of the order used in onPause.
        if (adMobBanner != null) adMobBanner.d();
    }

    @Override
    public void onStart() {
        super.onStart();
        // False on the first start, when onCreate has just filled the slots; after any pause the
        // same view ids are handed back to AdManager.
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
