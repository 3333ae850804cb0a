// Stand-in for the Google Mobile Ads SDK (not served under this name): a banner size.
package u2;

import android.content.Context;

public class f_2 {
    /** The adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
