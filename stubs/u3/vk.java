// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the orientation of an app-open ad.
package u3;

public class vk {
    public vk(int orientation) {
    }
}
