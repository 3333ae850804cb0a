// Stand-in for the Google Mobile Ads SDK (not served under this name):
// its client factory.
package u3;

public class dl {
}
