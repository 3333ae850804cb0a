// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the ad listener of a native ad loader.
package u3;

public class wn {
    public hk adListener;
}
