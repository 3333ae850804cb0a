// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the mediation adapter creator.
package u3;

public class sw {
}
