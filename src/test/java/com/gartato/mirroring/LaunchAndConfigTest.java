/*
 * Covers the app's start. The manifest's launcher is the splash, which opens the home screen about
 * five seconds after creation. The config request sends HTTP Basic credentials to a local server,
 * stores each returned value under its JSON type, then adds one process-lifecycle observer. A
 * partial config keeps stored keys, and a failed startup request leaves nothing stored while the
 * home screen still opens.
 */
package com.gartato.mirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.ApiErrorListener;
import app.ads.ApiRequest;
import app.ads.ApiResponseListener;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.gartato.mirroring.adsworld.ApplicationClass;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

public class LaunchAndConfigTest extends AppTestBase {
    /**
     * The reply mixes strings, ints and booleans, so the stored values must keep those types for
     * the exact map comparison below to pass.
     */
    private static final String CONFIG = "{\"admappid\":\"open-unit\",\"adminterid\":\"inter-1\","
            + "\"adminterid2\":\"inter-2\",\"admnativeid\":\"native-1\",\"admnativeid2\":\"native-2\","
            + "\"admbannerid\":\"banner\",\"fbbannerid\":\"fb-banner\",\"packgname\":\"com.example.next\","
            + "\"FbbannerOrnot\":1,\"AdmShowclick\":3,\"Alternativ\":0,\"Nativequreka\":0,"
            + "\"Updateversionnum\":30,\"getremovepckg\":true,\"updatebul\":false}";

    @Test
    public void launcherSplashOpensHomeAfterItsDelayOnly() {
        // mInstance must point to the application Robolectric created from the manifest.
        assertSame(app, ApplicationClass.mInstance);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        // The time is taken before launch so the delay is measured from creation: nothing may
        // start by 4900 ms, and the home screen must start by 5100 ms.
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = launch(SplashActivity.class);
        idle(created + 4900 - SystemClock.uptimeMillis());
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
        idle(200);
        assertEquals(Start_Activity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configRequestSendsCredentialsAndStoresTypedValuesThenStartsAppOpenAds()
            throws Exception {
        // Port 0 picks a free loopback port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> authorization = new AtomicReference<>();
        // The handler records the Authorization header for checking after the server stops, and
        // answers with CONFIG as a JSON body of known length.
        server.createContext("/", exchange -> {
            authorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = CONFIG.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The observer count is read before the request so that the single observer added on
        // success can be counted.
        int observers = ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle())
                .getObserverCount();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
            // The request goes through a real Volley queue off the main thread; waitFor runs the
            // main looper until admappid is stored.
            Volley.newRequestQueue(app).add(new ApiRequest(app, Request.Method.GET, url, null,
                    new ApiResponseListener(app, app), new ApiErrorListener(app)));
            waitFor(() -> prefs.contains("admappid"));
        } finally {
            // Stopping the server in finally also releases the port when the wait fails.
            server.stop(0);
        }
        // "USER:PASSWORD", the application's account key
        assertEquals("Basic VVNFUjpQQVNTV09SRA==", authorization.get());
        Map<String, Object> expected = new HashMap<>();
        JSONObject config = new JSONObject(CONFIG);
        for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
            String key = keys.next();
            expected.put(key, config.get(key));
        }
        // The stored preferences must equal the reply exactly: every key under its own name and
        // type, and no other key.
        assertEquals(expected, prefs.getAll());
        assertEquals(observers + 1, ((LifecycleRegistry) ProcessLifecycleOwner.get()
                .getLifecycle()).getObserverCount());
    }

    @Test
    public void keysMissingFromTheConfigKeepTheirStoredValues() throws Exception {
        prefs.edit().putString("admbannerid", "stored").putInt("AdmShowclick", 4).commit();
        // The listener is called directly with a reply holding only admappid.
        new ApiResponseListener(app, app).onResponse(new JSONObject("{\"admappid\":\"open-unit\"}"));
        assertEquals("stored", prefs.getString("admbannerid", null));
        assertEquals(4, prefs.getInt("AdmShowclick", 0));
        assertEquals("open-unit", prefs.getString("admappid", null));
    }

    @Test
    public void offlineStartReachesTheErrorListenerAndScreensKeepTheirDefaults() throws Exception {
        // The test sends no request itself, so the logged failure comes from the application's own
        // startup request.
        waitFor(() -> !ShadowLog.getLogsForTag("ApiErrorListener").isEmpty());
        // Nothing is stored after the failure, and the home screen must still open on its
        // defaults.
        assertTrue(prefs.getAll().isEmpty());
        Start_Activity home = launch(Start_Activity.class);
        assertFalse(home.isFinishing());
    }

    /** Runs the main looper until the condition holds, as Volley answers from its own threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds; the assert after the loop fails the test
        // if the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
