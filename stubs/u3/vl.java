// Stand-in for the Google Mobile Ads SDK (not served under this name):
// builds a native ad loader.
package u3;

import android.os.RemoteException;

public class vl {
    public final wn listeners = new wn();

    /** Offline no ad ever loads, so the native listener is never told. */
    public void J0(ez nativeListener) throws RemoteException {
    }

    public void L3(hk adListener) throws RemoteException {
        listeners.adListener = adListener;
    }

    public vn b() throws RemoteException {
        return new vn(listeners);
    }
}
