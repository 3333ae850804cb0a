// Stand-in for the Google Mobile Ads SDK (not served under this name):
// makes the manager of an app-open ad.
package u3;

import android.content.Context;

public class al {
    public al(dl client, Context context, qk config, String adUnitId, sw adapterCreator, int format) {
    }

    public zl d(Context context, boolean remote) {
        return new zl();
    }
}
