// Stand-in for the Google Mobile Ads SDK (not served under this name): the full-screen content
// callback of an interstitial or app-open ad.
package u2;

public abstract class j_2 {
    /** The ad was dismissed. */
    public abstract void a();

    /** The ad failed to show. */
    public abstract void b(a_2 adError);

    /** The ad was shown. */
    public abstract void c();
}
