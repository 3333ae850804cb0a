package handlers;

import android.content.Intent;

import com.gartato.mirroring.SplashActivity;
import com.gartato.mirroring.Start_Activity;

/**
 * Runs once the splash's delay is over: opens the home screen and closes the splash.
 */
public class SplashDelayTask implements Runnable {
    public final SplashActivity activity;

    public SplashDelayTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The home screen is started before the splash finishes.
        activity.startActivity(new Intent(activity, Start_Activity.class));
        // Finishing keeps the splash off the back stack, so Back from the home screen does not
        // return to it.
        activity.finish();
    }
}
