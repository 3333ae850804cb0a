// Stand-in for the Google Mobile Ads SDK (not served under this name):
// a request configuration.
package u3;

public class on {
    public on(nn builder) {
    }
}
