// Stand-in for the Google Mobile Ads SDK (not served under this name):
// wraps an ad listener.
package u3;

import u2.b_2;

public class hk {
    public final b_2 a;

    public hk(b_2 listener) {
        this.a = listener;
    }
}
