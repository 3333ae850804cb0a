/*
 * Plays a staged ten-second progress sequence. A CountDownTimer ticking every two seconds raises
 * the progress bar in steps of 25 and reveals four Lottie animations one by one; the last stage
 * also reveals the layout that opens StepActivity. Ads come from AdManager as on the other
 * screens: a "FbbannerOrnot" value of 0, the default, loads a Facebook banner with loadBannerAd as
 * its error fallback, and any other value calls loadBannerAd directly. onDestroy cancels the timer
 * and releases the banners. Back press finishes only after AdManager's queued interstitial reports
 * closing.
 */
package com.gartato.mirroring;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.ads.AdManager;

import u2.e_2;
import u2.f_2;

public class progressactivity extends AppCompatActivity {
    public AdView fbBannerView;
/**
 * Fallback banner, assigned only in loadBannerAd, so each lifecycle call on it is guarded by a
 * null check.
 */
public u2.h_2 adView;
public FrameLayout adContainerView;
    public ProgressBar progressBar;
    public LottieAnimationView animationView1, animationView2, animationView3, animationView4;
    /**
     * Made visible on the timer's final stage; tapping it opens StepActivity.
     */
    public RelativeLayout nextStartLayout;
    /**
     * Held in a field so onDestroy can cancel it and stop ticks from touching this activity's
     * views after it is gone.
     */
    public CountDownTimer countDownTimer;
/**
 * Value of "FbbannerOrnot" that selects the Facebook banner; also getInt's default, so a missing
 * key takes that path.
 */
public static final int defaultIndex=0;
    @SuppressLint({"MissingInflatedId", "WrongViewCast"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progressactivity);
        AdManager.showInterstitial(progressactivity.this);
        AdManager.showNative(this,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.bannerimg),
                findViewById(R.id.framcustom));
        AdManager.showNativeAlternating(this,findViewById(R.id.my_template2),findViewById(R.id.fram_fbnative2));
        nextStartLayout =findViewById(R.id.rel_nextstart);
        progressBar =findViewById(R.id.ProgressBar);
        animationView1 =findViewById(R.id.loti1);
        animationView2 = findViewById(R.id.loti2);
        animationView3 =findViewById(R.id.loti3);
        animationView4 =findViewById(R.id.loti4);

                // Total duration of 10000 ms with a tick every 2000 ms, so about five ticks and
                // one stage per tick.
                countDownTimer = new CountDownTimer(10000, 2000) {
                    @Override
                    public void onTick(long l) {
                        // The remaining time divided by 2000 picks the stage. For example, 7990 ms
                        // left gives 3, which sets progress to 50 and shows the second animation,
                        // and 3990 ms gives 1, the final stage. A quotient of 0 or 5 matches no
                        // case and changes nothing.
                        switch ((int) (l / 2000)) {
                            case 4:
                                progressBar.setProgress(25);
                                animationView1.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                progressBar.setProgress(50);
                                animationView2.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                progressBar.setProgress(75);
                                animationView3.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                progressBar.setProgress(100);
                                animationView4.setVisibility(View.VISIBLE);
                                nextStartLayout.setVisibility(View.VISIBLE);
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();


        nextStartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // StepActivity is started without finishing this activity, so going back from it
                // returns here.
                startActivity(new Intent(progressactivity.this, StepActivity.class));
            }
        });


        // Assigned before the banner branch because both paths, and a later loadBannerAd from the
        // Facebook error callback, add into this container.
        adContainerView = findViewById(R.id.banner_container);

        SharedPreferences prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);
        int fbOrNot = prefs.getInt("FbbannerOrnot", defaultIndex);

        // Check if Facebook Banner Ad should be loaded (FbbannerOrnot = 0)
        if (fbOrNot == defaultIndex) {
            // Attempt to load Facebook Banner Ad
            try {
                String fbBannerId = prefs.getString("fbbannerid", "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_I");

                // Initialize and add AdView only if Facebook ad is enabled
                fbBannerView = new AdView(progressactivity.this, fbBannerId, AdSize.BANNER_HEIGHT_50);
                adContainerView.addView(fbBannerView);  // Adds Facebook ad to the container

                AdListener listener = new AdListener() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Ad ad, AdError error) {
                        // Runs after onCreate has returned, so the container is set when the
                        // fallback banner is added to it.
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
     * Reads "admbannerid", defaulting to "ca". It adds the view to the container, sets the size
     * from getAdSize and then calls b with a new request, so the id and size are applied before
     * loading.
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
     * Screen width in density-independent units, truncated. For example, 1440 px at density 3.5
     * gives 411.4, so 411 is passed to f_2.a with this context.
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
        // finish runs only inside onAdClosed, so back closes the screen once AdManager calls that
        // callback.
        AdManager.showQueuedInterstitial(progressactivity.this, new AdManager.AdCloseListener() {
            @Override
            public void onAdClosed() {
               finish();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any remaining ticks so they cannot update views of the destroyed activity.
        countDownTimer.cancel();
        if (adView != null) {
            adView.a();
        }
        if (fbBannerView != null) {
            fbBannerView.destroy();
        }
    }

    /**
     * Becomes true on the first pause and stays true. onStart therefore skips the native refresh
     * right after onCreate's request and repeats it on every later start.
     */
    public boolean paused = false;

    @Override
    public void onPause() {
        // Set before super.onPause so the next onStart already sees it.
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
            AdManager.onBigNativeBack(progressactivity.this, findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.bannerimg),
                    findViewById(R.id.framcustom));
            AdManager.onSmallNativeBack(progressactivity.this, findViewById(R.id.my_template2),findViewById(R.id.fram_fbnative2));
        }
    }

}
