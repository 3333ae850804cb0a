/*
 * Runs the start screen, where tapping the start area opens Howtouseact. AdManager supplies an
 * interstitial and two native ads at creation, and a Facebook or AdMob banner is chosen from the
 * stored "FbbannerOrnot" value. Each onResume re-reads stored flags and may show two
 * non-cancelable dialogs on the same layout. One passes a stored package name to its submit
 * listener; the other appears when the installed versionCode is below a stored threshold. Back
 * presses open a bottom sheet with another native ad instead of closing the screen, and onStart
 * re-requests the native ads after a pause.
 */
package com.gartato.mirroring;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ads.AdManager;


import handlers.ExitDialogClickListener;
import handlers.PackageDialogLaterListener;
import handlers.PackageDialogSubmitListener;
import handlers.UpdateDialogLaterListener;
import handlers.UpdateDialogSubmitListener;

public class Start_Activity extends AppCompatActivity {
    /**
     * Value under "FbbannerOrnot" that picks the Facebook banner; it is also the default read, so
     * a missing key picks Facebook too.
     */
    public static final int defaultValue = 0;
    public u2.h_2 adMobBanner;
    public AdView fbBanner;
    public FrameLayout bannerContainer;
    /**
     * Both flags are replaced from preferences at the start of onResume, and this class reads them
     * only after that.
     */
    public Boolean removePackageEnabled = true;
    public Boolean updateEnabled = true;
    /**
     * Replaced by the installed versionCode on each resume; if the lookup fails it keeps its
     * previous value, 12 before any successful lookup.
     */
    public int versionCode = 12;
    /**
     * Set in onPause and never cleared in this class, so after the first pause every later onStart
     * requests both native ads again.
     */
    public boolean paused = false;
    /** The dialogs last shown, so a return to the screen while one is open adds no second one. */
    public AlertDialog packageDialog;
    public AlertDialog updateDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_);

        AdManager.showInterstitial(Start_Activity.this);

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


        // Tapping the start area opens Howtouseact, and this activity is not finished when it
        // does.
        findViewById(R.id.rel_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Start_Activity.this, Howtouseact.class));
            }
        });


        // Banner Ad
        bannerContainer = findViewById(R.id.banner_container);
        SharedPreferences sharedPreferences = getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        int fbOrNot = sharedPreferences.getInt("FbbannerOrnot", defaultValue);
        // Example: stored 0 or no key gives the Facebook banner with an AdMob fallback on error;
        // stored 1 gives the AdMob banner only.
        if (fbOrNot == defaultValue) {
            try {
                String fbBannerId = sharedPreferences.getString("fbbannerid", "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_I");
                fbBanner = new AdView(Start_Activity.this, fbBannerId, AdSize.BANNER_HEIGHT_50);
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
        // super.onBackPressed is not called, so back builds and shows a new sheet each time
        // instead of closing the activity. What tv_exit does is left to ExitDialogClickListener.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(Start_Activity.this, R.style.exitdialog_style);
        bottomSheetDialog.setContentView(R.layout.exitdialog);
        TextView tv_exit = bottomSheetDialog.findViewById(R.id.tv_exit);

        // The sheet's ad views are looked up through the dialog, because the activity layout uses
        // the same ids and the activity's findViewById would return those instead.
        AdManager.showNative(this,
                bottomSheetDialog.findViewById(R.id.my_template),
                bottomSheetDialog.findViewById(R.id.ad_rl),
                bottomSheetDialog.findViewById(R.id.fb_container),
                bottomSheetDialog.findViewById(R.id.bannerimg),
                bottomSheetDialog.findViewById(R.id.framcustom));

        tv_exit.setOnClickListener(new ExitDialogClickListener(this, bottomSheetDialog));
        bottomSheetDialog.show();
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

        // Flags are re-read on each resume, so a changed stored value takes effect on the next
        // return without recreating the activity.
        SharedPreferences sharedPreferences = getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        removePackageEnabled = sharedPreferences.getBoolean("getremovepckg", false);
        // Missing keys give false, so neither dialog shows until its flag is stored as true.
        updateEnabled = sharedPreferences.getBoolean("updatebul", false);

        // Because this runs in onResume, the non-cancelable dialog reappears after every return to
        // the screen while the stored flag stays true, unless it is still showing.
        if (removePackageEnabled && (packageDialog == null || !packageDialog.isShowing())) {
            // "com.android" is used when no name is stored; the value goes only to the submit
            // listener.
            String packageName = sharedPreferences.getString("packgname", "com.android");

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.exitdialog_style);
            // Both dialogs inflate the same dialog_rate layout with the same style; they differ
            // only in the listeners attached to later and submit.
            View shareView = LayoutInflater.from(this).inflate(R.layout.dialog_rate, null);
            alertDialog.setView(shareView);
            AlertDialog dialog = packageDialog = alertDialog.create();
            dialog.show();
            // setCancelable(false) is applied right after show, so back presses and outside taps
            // cannot dismiss the dialog.
            dialog.setCancelable(false);
            TextView later = shareView.findViewById(R.id.later);
            TextView submit = shareView.findViewById(R.id.submit);
            later.setOnClickListener(new PackageDialogLaterListener(this, dialog));
            submit.setOnClickListener(new PackageDialogSubmitListener(this, dialog, packageName));
        }

        // getPackageName is this app's own package, so the lookup looks up the installed app
        // itself.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Log.e("ijygg", "onCreate: 5");

        // The threshold defaults to 21 when nothing is stored. Example: installed versionCode 15
        // and no stored value gives 15 < 21, so the update dialog may show; versionCode 25 shows
        // nothing.
        if (versionCode < sharedPreferences.getInt("Updateversionnum", 21)) {

            // When both conditions hold, both dialogs are open together, with the update dialog
            // created and shown after the package dialog.
            if (updateEnabled && (updateDialog == null || !updateDialog.isShowing())) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.exitdialog_style);
                View shareView = LayoutInflater.from(this).inflate(R.layout.dialog_rate, null);
                alertDialog.setView(shareView);
                AlertDialog dialog = updateDialog = alertDialog.create();
                dialog.show();
                dialog.setCancelable(false);
                TextView later = shareView.findViewById(R.id.later);
                TextView submit = shareView.findViewById(R.id.submit);
                later.setOnClickListener(new UpdateDialogLaterListener(this, dialog));
                submit.setOnClickListener(new UpdateDialogSubmitListener(this, dialog));
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // False on the first start, since onCreate has just requested the native ads; true on any
        // start after a pause.
        if (paused) {
            //Reshow Big native Ad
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
