// Stand-in for the Google Mobile Ads SDK (not served under this name): an app-open ad. Only a test
// makes one; showing it reports shown, then dismissed, to its full-screen callback on the main
// looper.
package w2;

import android.app.Activity;

import u2.j_2;
import u2.k_2;
import u3.v30;

public class a_2 {
    public j_2 callback;

    public void a(j_2 callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        v30.b.post(() -> callback.c());
        v30.b.post(() -> callback.a());
    }

    /** An app-open ad's load callback. */
    public abstract static class a_3 {
        /** The load failed. */
        public abstract void a(k_2 loadAdError);

        /** The load gave an ad (an a_2). */
        public abstract void b(Object appOpenAd);
    }
}
