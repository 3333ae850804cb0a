// Stand-in for the Google Mobile Ads SDK (not served under this name): an ad error.
package u2;

public class a_2 {
    /** The error's message. */
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
