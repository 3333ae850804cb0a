// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the configuration of an app-open ad slot.
package u3;

public class qk {
    public static qk d() {
        return new qk();
    }
}
