// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the start status of the settings manager.
package u3;

import com.google.android.gms.internal.ads.g0_2;

public class oa0 {
    public oa0(g0_2 settingManager) {
    }
}
