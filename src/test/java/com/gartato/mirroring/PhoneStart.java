package com.gartato.mirroring;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test: launches the app under Robolectric, its host here, as a phone would (the
 * application from the manifest, then its launcher activity, then each screen that one opens) and
 * prints the screen it reaches and the words on it. Run: mvn -q test-compile exec:exec@start
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneStart {

    /**
     * JUnitCore runs the single test under RobolectricTestRunner, which sets up the application.
     * Exit code 0 means it passed and 1 means it failed.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(PhoneStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // The host's part: Robolectric does not create the manifest's content providers.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.gartato.mirroring.lifecycle-process");
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + application.getClass().getSimpleName());
        Intent intent = application.getPackageManager()
                .getLaunchIntentForPackage(application.getPackageName());
        Activity screen = null;
        while (intent != null && intent.getComponent() != null) {
            // setup takes the activity through create, start and resume and makes it visible, so
            // its views exist when the words are read.
            screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                    intent).setup().get();
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            // The splash waits 5 s before it opens the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            // Each started intent is taken from the queue once. The loop ends when nothing was
            // started during the wait, or when the intent names no component.
            intent = shadowOf(application).getNextStartedActivity();
        }
        List<String> words = new ArrayList<>();
        collectWords(screen.getWindow().getDecorView(), words);
        System.out.println("Reached: " + screen.getClass().getSimpleName() + ", showing " + words);
    }

    /**
     * Walks the views depth-first in child order. A view that is not VISIBLE, together with all
     * its children, adds no words.
     */
    private static void collectWords(View view, List<String> words) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            words.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWords(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
