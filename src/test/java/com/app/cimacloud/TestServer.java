package com.app.cimacloud;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Map;
import java.util.function.BooleanSupplier;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;

/** A local server answering each path from a map (404 otherwise), set as the app's media host. */
public final class TestServer {
    public static MockWebServer start(Map<String, String> bodies) throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = bodies.get(request.getUrl().encodedPath());
                return body == null ? new MockResponse.Builder().code(404).build() : new MockResponse.Builder().body(body).build();
            }
        });
        server.start();
        System.setProperty("media.host", server.url("").toString().replaceAll("/$", ""));
        return server;
    }

    /** Runs the main looper until the condition holds, for up to five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
