/*
 * Animates the splash logo in, empties AdManager's two interstitial slots, and after five seconds
 * runs a SplashDelayTask on this thread's looper.
 */
package com.gartato.mirroring;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;

import handlers.SplashDelayTask;

public class SplashActivity extends AppCompatActivity {

    public ImageView logoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        logoImage = findViewById(R.id.img_logo);

        // clear Ad object
        AdManager.firstInterstitial = null;
        // Both slots are reset on each splash creation, so later screens start with neither
        // interstitial held.
        AdManager.secondInterstitial = null;

        // Set up the animation
        AnimatorSet set = new AnimatorSet();
        // The logo rises from 200 px below its layout position while fading from 0 to 1 alpha,
        // both over 500 ms.
        set.playTogether(
                ObjectAnimator.ofFloat(logoImage, "translationY", 200, 0),
                ObjectAnimator.ofFloat(logoImage, "alpha", 0, 1)
        );
        set.setDuration(500);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();

        // onCreate runs on the main thread, so myLooper gives the main looper here.
        new Handler(Looper.myLooper()).postDelayed(new SplashDelayTask(this), 5000);
    }
}
