// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the SDK's flags.
package u3;

import android.content.Context;

public class vo {
    /** Whether the start waits for the adapters: off. */
    public static final qo<Boolean> j3 = new qo<>(false);

    public static void a(Context context) {
    }
}
