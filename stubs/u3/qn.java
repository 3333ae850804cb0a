// Stand-in for the Google Mobile Ads SDK (not served under this name):
// hears the SDK's start for its settings manager.
package u3;

import com.google.android.gms.internal.ads.g0_2;

public class qn {
    public qn(g0_2 settingManager) {
    }
}
