// Stand-in for the Google Mobile Ads SDK (not served under this name):
// makes the builder of a native ad loader for an ad unit.
package u3;

import android.content.Context;

public class bl {
    public bl(dl client, Context context, String adUnitId, sw adapterCreator) {
    }

    public vl d(Context context, boolean remote) {
        return new vl();
    }
}
