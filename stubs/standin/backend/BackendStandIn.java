package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's backend servers (business APIs and sign-in), which can't be had here.
 * It computes nothing of the business: it answers each request with a file that whoever runs it
 * puts in a folder, found by the request's host, path and method, and gets 404 where none is on
 * file. It keeps a log of the requests (method, host, path, query, body).
 *
 * The app reaches it as its HTTP proxy ({@link #pointAppHere()}): the app keeps its own host names
 * and plain-http URLs, and nothing leaves this machine.
 *
 * Answer files, first found wins ({@code path} without its leading slash, "index" for "/"):
 * {@code <folder>/<host>/<path>.<METHOD>}, {@code <folder>/<host>/<path>},
 * {@code <folder>/<path>.<METHOD>}, {@code <folder>/<path>}; each also tried with ".json" added.
 */
public final class BackendStandIn {

    /** One request as the stand-in got it. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String host, String path, String query, String body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + host + path + (query == null ? "" : "?" + query)
                    + (body.isEmpty() ? "" : " " + body);
        }
    }

    private final HttpServer server;
    private final File answers;
    private final File logFile;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    private BackendStandIn(File answers, File logFile) throws IOException {
        this.answers = answers;
        this.logFile = logFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts the stand-in on a free port of this machine; logFile may be null. */
    public static BackendStandIn start(File answers, File logFile) throws IOException {
        return new BackendStandIn(answers, logFile);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Makes this stand-in the HTTP proxy of every connection the app opens from now on. */
    public BackendStandIn pointAppHere() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port()));
        }
        System.setProperty("http.nonProxyHosts", "");
        return this;
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost()
                : String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = uri.getPath() == null ? "/" : uri.getPath();
        Request request = new Request(exchange.getRequestMethod(), host, path, uri.getRawQuery(),
                new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        requests.add(request);
        if (logFile != null) {
            synchronized (this) {
                try (Writer w = new FileWriter(logFile, true)) {
                    w.write(request + "\n");
                }
            }
        }
        File file = find(host, path.length() > 1 ? path.substring(1) : "index", request.method);
        byte[] body = file == null ? new byte[0] : Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type",
                file != null && file.getName().endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(file == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private File find(String host, String path, String method) {
        String[] names = {host + "/" + path + "." + method, host + "/" + path, path + "." + method, path};
        for (String name : names) {
            for (String candidate : new String[]{name, name + ".json"}) {
                File f = new File(answers, candidate);
                if (f.isFile()) {
                    return f;
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
