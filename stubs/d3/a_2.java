// Stand-in for the Google Mobile Ads SDK (not served under this name): an interstitial ad. A load
// reports the offline outcome, a failure, to the callback on the main looper. Only a test makes an
// ad; showing it reports shown, then dismissed, to the full-screen callback set at that time.
package d3;

import android.app.Activity;
import android.content.Context;

import u2.e_2;
import u2.j_2;
import u2.k_2;
import u3.v30;

public class a_2 {
    public j_2 callback;

    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        v30.b.post(() -> loadCallback.a(new k_2(k_2.OFFLINE)));
    }

    public void b(j_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        v30.b.post(() -> callback.c());
        v30.b.post(() -> callback.a());
    }
}
