// Stand-in for the Google Mobile Ads SDK (not served under this name):
// turns a request into the one that a loader sends.
package u3;

import android.content.Context;

public class pk {
    public static final pk a = new pk();

    public on a(Context context, on request) {
        return request;
    }
}
