// Stand-in for the Google Mobile Ads SDK (not served under this name): an ad request and its
// builder.
package u2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
