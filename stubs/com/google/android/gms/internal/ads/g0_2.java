// Stand-in for the Google Mobile Ads SDK (not served under this name): its settings manager, which
// starts the SDK once and holds the listeners waiting for that.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import s3.b_2;
import u3.nn;
import u3.oa0;
import u3.on;
import u3.qn;
import u3.sw;
import z2.c_2;

public class g0_2 {
    private static g0_2 instance;

    /** Listeners waiting for the SDK to start. */
    public final List<c_2> a = new ArrayList<>();
    /** Lock of the start. */
    public final Object b = new Object();
    public Client c;
    /** Whether the start has begun. */
    public boolean d;
    /** Whether the SDK has started. */
    public boolean e;
    /** The request configuration. */
    public final on f = new on(new nn());
    public oa0 g;

    public static synchronized g0_2 a() {
        if (instance == null) {
            instance = new g0_2();
        }
        return instance;
    }

    /** The SDK's version. */
    public String b() {
        return "offline-stand-in-1";
    }

    /** The initialisation status. */
    public z2.b_2 c() {
        return new z2.b_2();
    }

    /** Makes the client the first time. */
    public void d(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    /** The SDK's client: here it talks to no service. */
    public static class Client {
        public void u1(qn listener) throws RemoteException {
        }

        public void V0(sw adapterCreator) throws RemoteException {
        }

        public void b() throws RemoteException {
        }

        public void k0(String appId, b_2<?> context) throws RemoteException {
        }
    }
}
