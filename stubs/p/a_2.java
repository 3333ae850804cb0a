// Stand-in for the Google Mobile Ads SDK (not served under this name): its log helpers.
package p;

import android.util.Log;

public class a_2 {
    public static final String TAG = "Ads";

    public static void t(String message) {
        Log.i(TAG, message);
    }

    public static void v(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void y(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void A(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
