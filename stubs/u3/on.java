// Stand-in for the Google Mobile Ads SDK (not served under this name):
// a request configuration.
package u3;

public class on {
    public final nn a;

    public on(nn builder) {
        this.a = builder;
    }
}
