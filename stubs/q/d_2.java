// Stand-in for the custom-tabs intent of androidx.browser, whose constructor is not public there:
// opens a page with the Intent it holds.
package q;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class d_2 {
    public final Intent a;
    public final Bundle startAnimationBundle;

    public d_2(Intent intent, Bundle startAnimationBundle) {
        this.a = intent;
        this.startAnimationBundle = startAnimationBundle;
    }

    public void a(Context context, Uri url) {
        a.setData(url);
        ContextCompat.startActivity(context, a, startAnimationBundle);
    }
}
