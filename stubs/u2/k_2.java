// Stand-in for the Google Mobile Ads SDK (not served under this name): the error of a failed load.
package u2;

public class k_2 extends a_2 {
    /** What every load gets here: the stand-ins never reach an ad server. */
    public static final String OFFLINE = "No fill: ad services are not available offline";

    public k_2(String message) {
        super(message);
    }
}
