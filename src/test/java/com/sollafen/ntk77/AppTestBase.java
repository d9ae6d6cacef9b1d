/*
 * Shared setup for tests that launch NoWhiteActivity. Before each test it fills replies with
 * defaults for config.js and three API paths, starts a TLS MockWebServer serving them, and sets
 * ANDROID_ID. After each test it stops the server and fails if any thread threw uncaught. Tests
 * change replies before or during a run, then observe through waitFor, takeRequest and
 * nextStarted.
 */
package com.sollafen.ntk77;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host's part: the app's fixed hosts reach this MockWebServer on 127.0.0.1:443 through
 * stubs/hosts and the build's key store, which answers from replies by path (404 otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * The domain the default config.js lists, which the app is expected to take as its domain.
     */
    static final String DOMAIN = "https://api.app-service.example";
    static final String DEVICE_CODE = "a1b2c3d4e5f60718";

    /**
     * Keyed by encoded path; the dispatcher looks entries up per request, so puts and removes take
     * effect on the next request.
     */
    final Map<String, MockResponse> replies = new HashMap<>();
    MockWebServer server = new MockWebServer();
    /** What a thread threw uncaught, which on a device ends the app. */
    final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Catching uncaught throwables here keeps a crash on a worker thread from going unseen;
        // stopServer asserts the list is empty.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        replies.put("/configs/config.js", new MockResponse().setBody("var domains = [\"" + DOMAIN + "\"];"));
        replies.put("/api/v1/init/images", json("{\"status\":20000,\"message\":\"ok\",\"data\":[]}"));
        replies.put("/api/v1/statistics/index", json("{\"status\":20000,\"message\":\"ok\",\"data\":[]}"));
        replies.put("/api/v1/common/version", json("{\"status\":40000,\"message\":\"已是最新版本\",\"data\":[]}"));
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // A missing key store file or a wrong password fails every test at setup.
        try (FileInputStream in = new FileInputStream("target/stub.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        // The second argument turns off proxy tunnelling, so clients speak TLS to the server
        // directly.
        server.useHttps(ssl.getSocketFactory(), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse reply = replies.get(request.getRequestUrl().encodedPath());
                // Any path without a reply gets an empty 404, which NetworkTest relies on for its
                // '404:' toast.
                return reply != null ? reply : new MockResponse().setResponseCode(404);
            }
        });
        // Loopback port 443 is bound so that https URLs without a port reach this server; start
        // fails if the port is taken or cannot be bound.
        server.start(InetAddress.getByName("127.0.0.1"), 443);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_CODE);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
        assertEquals(List.of(), crashes);
    }

    static MockResponse json(String body) {
        return new MockResponse().setBody(body);
    }

    /** A file of the stand-in server's data, as the reply body. */
    static MockResponse dataFile(String name) throws IOException {
        return new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Path.of("stubs/server/data", name))));
    }

    /** The next started activity's intent with this action, skipping others; null when none. */
    static Intent nextStarted(String action) {
        // Pops each started intent in order, so the ones skipped on the way are gone for later
        // calls.
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    NoWhiteActivity launch() {
        return Robolectric.buildActivity(NoWhiteActivity.class).setup().get();
    }

    /** Runs the main looper, without moving its clock, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        // At most 250 rounds of 20 ms, about five seconds, before the assertion fails; idle() runs
        // the tasks due now without advancing the clock.
        for (int i = 0; i < 250 && !met; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** The next request to the path, skipping others; null when none comes within a second. */
    RecordedRequest takeRequest(String path) throws InterruptedException {
        // Each poll waits up to one second, so null comes only after a full second with no
        // request; requests to other paths are consumed.
        for (RecordedRequest request; (request = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (request.getRequestUrl().encodedPath().equals(path)) {
                return request;
            }
        }
        return null;
    }
}
