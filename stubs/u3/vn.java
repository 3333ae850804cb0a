// Stand-in for the Google Mobile Ads SDK (not served under this name):
// a native ad loader. A load reports the offline outcome, a failure, to the loader's ad listener
// on the main looper.
package u3;

import android.os.RemoteException;

import u2.k_2;

public class vn {
    public final wn listeners;

    public vn(wn listeners) {
        this.listeners = listeners;
    }

    public void Y(on request) throws RemoteException {
        hk adListener = listeners.adListener;
        if (adListener != null) {
            v30.b.post(() -> adListener.a.c(new k_2(k_2.OFFLINE)));
        }
    }
}
