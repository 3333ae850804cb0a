// Stand-in for the Google Mobile Ads SDK (not served under this name):
// wraps the listener of a loaded native ad.
package u3;

import h3.b_2;

public class ez {
    public ez(b_2.c_2 listener) {
    }
}
