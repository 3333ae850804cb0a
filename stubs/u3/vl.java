// Stand-in for the Google Mobile Ads SDK (not served under this name):
// builds a native ad loader.
package u3;

import android.os.RemoteException;

public class vl {
    public final wn listeners = new wn();

    public void J0(ez nativeListener) throws RemoteException {
        listeners.nativeListener = nativeListener;
    }

    public void L3(hk adListener) throws RemoteException {
        listeners.adListener = adListener;
    }

    public vn b() throws RemoteException {
        return new vn(listeners);
    }
}
