/*
 * Opens the "USER PREFS" preferences once and keeps a single editor that callers share for writes.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHolder {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public PrefsHolder(Context context) {
        prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }
}
