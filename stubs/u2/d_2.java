// Stand-in for the Google Mobile Ads SDK (not served under this name): an ad loader, holding the
// request factory, the context and the loader that sends the request.
package u2;

import android.content.Context;

import u3.pk;
import u3.vn;

public class d_2 {
    public final pk a;
    public final Context b;
    public final vn c;

    public d_2(Context context, vn loader, pk requestFactory) {
        this.a = requestFactory;
        this.b = context;
        this.c = loader;
    }
}
