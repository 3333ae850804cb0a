// Stand-in for the Google Mobile Ads SDK (not served under this name): tells an initialisation
// listener that the SDK is ready.
package b3;

import com.google.android.gms.internal.ads.g0_2;

import z2.b_2;
import z2.c_2;

public class j_2 implements Runnable {
    public final g0_2 settingManager;
    public final c_2 listener;

    public j_2(g0_2 settingManager, c_2 listener) {
        this.settingManager = settingManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new b_2());
    }
}
