// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the SDK's worker pool.
package u3;

import android.content.Context;

public class qw0 {
    public static qw0 h;

    public qw0(int size) {
    }

    public void n(Context context, String appId) {
    }
}
