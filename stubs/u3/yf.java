// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the load callback of an app-open ad.
package u3;

import w2.a_2;

public class yf {
    public final a_2.a_3 a;

    public yf(a_2.a_3 callback, String adUnitId) {
        this.a = callback;
    }
}
