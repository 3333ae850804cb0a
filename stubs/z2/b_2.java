// Stand-in for the Google Mobile Ads SDK (not served under this name): the SDK's initialisation
// status.
package z2;

public class b_2 {
}
