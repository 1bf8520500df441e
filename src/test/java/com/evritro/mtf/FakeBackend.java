package com.evritro.mtf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.evritro.mtf.base.Constant;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A local server that the app's Constant.Base_Url points at: each path answers the result set
 * for it, and a path with none answers 404.
 */
public class FakeBackend extends Dispatcher {

    public final MockWebServer server = new MockWebServer();
    public final Map<String, String> bodies = new HashMap<>();
    public final Map<String, Integer> calls = new HashMap<>();

    public FakeBackend() throws IOException {
        server.setDispatcher(this);
        server.start();
        Constant.Base_Url = server.url("/").toString();
    }

    /** Answers path with {"code": code, "msg": msg, "data": data}. */
    public void answer(String path, int code, String msg, Object data) {
        Map<String, Object> result = new HashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        bodies.put(path, JSON.toJSONString(result));
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        calls.merge(path, 1, Integer::sum);
        String body = bodies.get(path);
        return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
    }

    public synchronized int calls(String path) {
        return calls.getOrDefault(path, 0);
    }

    /** Runs the main looper until done holds, as the app's answers arrive from the IO thread. */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
