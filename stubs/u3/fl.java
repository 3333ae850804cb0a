// Stand-in for the Google Mobile Ads SDK (not served under this name):
// holds the client factory.
package u3;

public class fl {
    public static final fl f = new fl();

    public final dl b = new dl();
}
