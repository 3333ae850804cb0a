// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the handler of the main looper.
package u3;

import android.os.Handler;
import android.os.Looper;

public class v30 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
