// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the listeners of a native ad loader.
package u3;

public class wn {
    public ez nativeListener;
    public hk adListener;
}
