// Stand-in for the Google Mobile Ads SDK (not served under this name): the banner view. A plain,
// empty view: its load asks no server, and no listener is set by the app to hear the outcome.
package u2;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    /** Loads an ad: offline, nothing is fetched or shown. */
    public void b(e_2 request) {
    }

    /** Pauses the view. */
    public void c() {
    }

    /** Resumes the view. */
    public void d() {
    }

    /** Destroys the view. */
    public void a() {
        removeAllViews();
    }
}
