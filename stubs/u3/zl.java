// Stand-in for the Google Mobile Ads SDK (not served under this name):
// the manager of an app-open ad. A load reports the offline outcome, a failure, to the load
// callback on the main looper.
package u3;

import android.os.RemoteException;

import u2.k_2;

public class zl {
    public yf callback;

    public void u2(vk orientation) throws RemoteException {
    }

    public void V2(yf callback) throws RemoteException {
        this.callback = callback;
    }

    public void Y(on request) throws RemoteException {
        yf loadCallback = callback;
        if (loadCallback != null) {
            v30.b.post(() -> loadCallback.a.a(new k_2(k_2.OFFLINE)));
        }
    }
}
