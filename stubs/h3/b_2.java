// Stand-in for the Google Mobile Ads SDK (not served under this name): a native ad. No ad is made
// outside the tests, as every load fails offline.
package h3;

public class b_2 {
    /** Hears of a loaded native ad. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
