/*
 * Shows an exit screen. "No" opens Start_Activity, "yes" calls finishAffinity, and two image views
 * open the same web page in a custom tab aimed at Chrome. Interstitial, native and banner ads come
 * from AdManager. The banner is chosen as elsewhere: a "FbbannerOrnot" value of 0, the default,
 * loads a Facebook banner whose error callback falls back to loadBannerAd, and any other value
 * goes straight to loadBannerAd. onBackPressed has an empty body, so the only ways out are the two
 * buttons. After a pause, onStart refreshes only the big native ad.
 */
package com.gartato.mirroring;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.ads.AdManager;

import q.d_2;

import u2.e_2;
import u2.f_2;

public class ThnakuActivity extends AppCompatActivity {
    public RelativeLayout noButton, yesButton;
    /**
     * Fallback banner, assigned only in loadBannerAd, so the lifecycle methods check it for null
     * before each call.
     */
    public u2.h_2 adView;
    public FrameLayout adContainerView;
    public AdView fbBannerView;
    /**
     * Value of "FbbannerOrnot" that selects the Facebook banner, and the default used when the key
     * is absent.
     */
    public static final int defaultIndex=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thnaku);
        AdManager.showInterstitial(this);
        AdManager.showNative(this,findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.bannerimg),
                findViewById(R.id.framcustom));
        noButton = findViewById(R.id.no);
        yesButton = findViewById(R.id.yes);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start_Activity is started without finishing this activity, so this screen stays
                // on the back stack beneath it.
                Intent intent = new Intent(ThnakuActivity.this, Start_Activity.class);
                startActivity(intent);
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes this activity and those below it in the task that share its affinity.
                finishAffinity();
            }
        });

        findViewById(R.id.imggif1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the custom tab request by hand. The extras use the support custom tabs
                // keys: a null session binder so the session key is present, a black toolbar color
                // from resources, and instant apps enabled. The package is pinned to
                // com.android.chrome, and any exception while building or launching is only
                // printed, so a failed tap leaves the screen as it was.
                try {
                    String url = "http://1135.win.qureka.com/";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(ThnakuActivity.this, R.color.black));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    d_2 customTabsIntent = new d_2(intent, null);
                    customTabsIntent.a.setPackage("com.android.chrome");
                    customTabsIntent.a(ThnakuActivity.this, Uri.parse(url));
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

            }
        });

        // Repeats the first image's sequence with the same page, so both images behave alike and a
        // change to one listener has to be copied to the other.
        findViewById(R.id.imggif2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String url = "http://1135.win.qureka.com/";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(ThnakuActivity.this, R.color.black));
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    d_2 customTabsIntent = new d_2(intent, null);
                    customTabsIntent.a.setPackage("com.android.chrome");
                    customTabsIntent.a(ThnakuActivity.this, Uri.parse(url));
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }

            }
        });

        // Assigned before the banner branch because both paths add views into it, including a
        // later loadBannerAd call from the Facebook error callback.
        adContainerView = findViewById(R.id.banner_container);

        SharedPreferences prefs = getSharedPreferences("USER PREFS", MODE_PRIVATE);
        int fbOrNot = prefs.getInt("FbbannerOrnot", defaultIndex);

        // Check if Facebook Banner Ad should be loaded (FbbannerOrnot = 0)
        if (fbOrNot == defaultIndex) {
            // Attempt to load Facebook Banner Ad
            try {
                String fbBannerId = prefs.getString("fbbannerid", "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_I");

                // Initialize and add AdView only if Facebook ad is enabled
                fbBannerView = new AdView(ThnakuActivity.this, fbBannerId, AdSize.BANNER_HEIGHT_50);
                adContainerView.addView(fbBannerView);  // Adds Facebook ad to the container

                AdListener listener = new AdListener() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Ad ad, AdError error) {
                        // Runs after onCreate has finished, when adContainerView is already set,
                        // and switches to the fallback banner in the same container.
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
     * Takes the unit id from "admbannerid", defaulting to "ca". It adds the view to the container,
     * sets its size from getAdSize and then calls b with a new request, so the id and size are set
     * before loading.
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
     * Width in density-independent units, truncated. For example, 720 px at density 2.0 gives 360,
     * which is passed to f_2.a together with this context.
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

    /**
     * The empty override does not call super, so the back key is consumed and never closes this
     * screen.
     */
    @Override
    public void onBackPressed() {

    }


    @Override
    public void onDestroy() {
        // Releases each banner only if it exists, since the path taken in onCreate decides which
        // ones were created.
        super.onDestroy();
        if (adView != null) {
            adView.a();
        }
        if (fbBannerView != null) {
            fbBannerView.destroy();
        }
    }

    /**
     * Set on the first pause and never cleared. This keeps onStart from repeating the native ad
     * request right after onCreate while refreshing it on every later start.
     */
    public boolean paused = false;

    @Override
    public void onPause() {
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
        // Only the big native ad is refreshed, matching onCreate, which requests only that one on
        // this screen.
        if (paused) {
            AdManager.onBigNativeBack(ThnakuActivity.this, findViewById(R.id.my_template),findViewById(R.id.ad_rl),findViewById(R.id.fb_container),findViewById(R.id.bannerimg),
                    findViewById(R.id.framcustom));
        }
    }


}
