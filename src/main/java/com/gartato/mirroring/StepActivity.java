/*
 * Shows a screen with two tappable areas, one opening the system's wireless display or cast
 * settings and one opening Mainguide, surrounded by interstitial, native and banner ads from
 * AdManager. onCreate reads the "USER PREFS" store: when "FbbannerOrnot" is 0, which is also its
 * value when unset, a Facebook banner goes into banner_container and its error callback falls back
 * to loadBannerAd; any other value calls loadBannerAd directly. The lifecycle methods pass pause,
 * resume and destroy on to whichever banner views exist. The paused flag makes onStart refresh the
 * native ads only after the activity has been paused at least once.
 */
package com.gartato.mirroring;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.ads.AdManager;

import u2.e_2;
import u2.f_2;

public class StepActivity extends AppCompatActivity {

    public AdView fbBannerView;
    /**
     * Fallback banner, assigned only inside loadBannerAd, so it stays null on the Facebook path
     * until that banner reports an error; every lifecycle use checks it for null first.
     */
    public u2.h_2 adView;
    public FrameLayout adContainerView;
    public RelativeLayout screenMirrorLayout, guideLayout;

    /**
     * Value of "FbbannerOrnot" that selects the Facebook banner; it is also the default passed to
     * getInt, so a store without the key takes the Facebook path.
     */
    public static final int defaultIndex=0;

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step);
        screenMirrorLayout = findViewById(R.id.rel_screenmir);
        guideLayout = findViewById(R.id.rel_guide);

        AdManager.showInterstitial(StepActivity.this);
        AdManager.showNative(this,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.bannerimg),
                findViewById(R.id.framcustom));
        AdManager.showNativeAlternating(this,findViewById(R.id.my_template2),findViewById(R.id.fram_fbnative2));

        screenMirrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three intents are tried in order, each only when the one before it threw: the
                // Wi-Fi display settings action, then a vendor picker action, then the standard
                // cast settings. The outer catch handles only ActivityNotFoundException, while the
                // two inner ones catch any Exception, and a toast appears only when all three
                // fail.
                try {
                    startActivity(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    try {
                        Intent intent = new Intent();
                        intent.setAction("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG");
                        StepActivity.this.startActivity(intent);
                    } catch (Exception e1) {
                        try {
                            startActivity(new Intent(Settings.ACTION_CAST_SETTINGS));
                        } catch (Exception e2) {
                            Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();

                        }
                    }
                }
            }
        });


        guideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StepActivity.this, Mainguide.class));
            }
        });



        // Both banner paths add into this container, including loadBannerAd when it is called
        // later from the Facebook error callback, so it must be assigned before the branch below.
        adContainerView = findViewById(R.id.banner_container);

        SharedPreferences prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);
        int fbOrNot = prefs.getInt("FbbannerOrnot", defaultIndex);

        // Check if Facebook Banner Ad should be loaded (FbbannerOrnot = 0)
        if (fbOrNot == defaultIndex) {
            // Attempt to load Facebook Banner Ad
            try {
                String fbBannerId = prefs.getString("fbbannerid", "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_I");

                // Initialize and add AdView only if Facebook ad is enabled
                fbBannerView = new AdView(StepActivity.this, fbBannerId, AdSize.BANNER_HEIGHT_50);
                adContainerView.addView(fbBannerView);  // Adds Facebook ad to the container

                AdListener listener = new AdListener() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Ad ad, AdError error) {
                        // This callback runs after onCreate has returned, so adContainerView is
                        // already set when loadBannerAd uses it.
                        Log.e("fbbannerrrr", "onError: " + error.getErrorMessage());
                        // If Facebook banner fails, load AdMob banner
                        loadBannerAd();
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Facebook Ad loaded successfully
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onAdClicked(Ad ad) {
                        // Ad clicked
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged
                    }
                };

                // Load the Facebook banner ad
                fbBannerView.loadAd(fbBannerView.buildLoadAdConfig().withAdListener(listener).build());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Load AdMob banner if Facebook ad is not selected
            loadBannerAd();
        }
    }

    /**
     * Reads the unit id from "admbannerid", defaulting to "ca". It adds the view to the container,
     * sets the size from getAdSize and only then calls b with a freshly built request, so id and
     * size are both in place before the load call.
     */
    public final void loadBannerAd() {
        adView = new u2.h_2(this);
        SharedPreferences prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);

        String bannerId = prefs.getString("admbannerid","ca");

        // Set the AdMob banner ID and add it to the view
        adView.setAdUnitId(bannerId);
        adContainerView.addView(adView);

        // Create an ad request and configure the AdView
        f_2 adSize = getAdSize();
        adView.setAdSize(adSize);
        e_2 adRequest = new e_2(new e_2.a_2());

        // Load the AdMob banner ad
        adView.b(adRequest);
    }

    /**
     * Converts the display width from pixels to density-independent units, truncating the result.
     * For example, 1080 px at density 2.75 gives 392.7, which becomes 392; that width and this
     * context are passed to f_2.a.
     */
    private f_2 getAdSize() {
        // Determine the screen width (in pixels) to calculate adaptive ad size
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size and return for setting on the ad view
        return f_2.a(this, adWidth);
    }

    @Override
    public void onBackPressed() {
        // finish is called only from onAdClosed, so the activity closes on back only once
        // AdManager invokes that callback.
        AdManager.showQueuedInterstitial(StepActivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
    }


    @Override
    public void onDestroy() {
        // Each banner is released only if it was created, since either one may be missing
        // depending on which path onCreate took.
        super.onDestroy();
        if (adView != null) {
            adView.a();
        }
        if (fbBannerView != null) {
            fbBannerView.destroy();
        }
    }

    /**
     * Set in onPause and never cleared, so onStart skips the refresh on the first start right
     * after onCreate has requested the ads, and refreshes on every start after the first pause.
     */
    public boolean paused = false;

    @Override
    public void onPause() {
        // Set before super.onPause so the flag is already true when the next onStart runs.
        paused = true;
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (paused) {
            AdManager.onBigNativeBack(StepActivity.this, findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.bannerimg),
                    findViewById(R.id.framcustom));
            AdManager.onSmallNativeBack(StepActivity.this, findViewById(R.id.my_template2),findViewById(R.id.fram_fbnative2));
        }
    }


}
