package com.mivaro.mmds.async;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** The JSON body that the collector posts (its page report of activity names). */
@RunWith(RobolectricTestRunner.class)
public class HttpJsonPosterTest {

    @Test
    public void nonAsciiKeyReachesTheServerAsUtf8() throws Exception {
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1; ) {
                received.write(buffer, 0, n);
            }
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("ok".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            String answer = HttpJsonPoster.postJson("http://127.0.0.1:" + server.getAddress().getPort() + "/pageInfo",
                    Collections.singletonMap("首页", 1));
            assertEquals("ok", answer);
            assertEquals("[{\"首页\":1}]", new String(received.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }
}
