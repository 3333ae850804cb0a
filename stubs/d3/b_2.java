// Stand-in for the Google Mobile Ads SDK (not served under this name): an interstitial's load
// callback.
package d3;

import u2.k_2;

public abstract class b_2 {
    /** The load failed. */
    public abstract void a(k_2 loadAdError);

    /** The load gave an ad (an a_2). */
    public abstract void b(Object interstitialAd);
}
