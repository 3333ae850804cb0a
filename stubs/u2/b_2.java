// Stand-in for the Google Mobile Ads SDK (not served under this name): an ad listener.
package u2;

public abstract class b_2 {
    /** Called when the ad failed to load. */
    public abstract void c(k_2 loadAdError);
}
