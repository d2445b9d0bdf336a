package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import standin.im.ImStandIn;

/**
 * Stand-in for the app's backend servers (business APIs and sign-in), which can't be had here.
 * It computes nothing of the business: it answers each request with a file that whoever runs it
 * puts in a folder, found by the request's host, path and method, and gets 404 where none is on
 * file. It keeps a log of the requests (method, host, path, query, body; "https://" before the host
 * of an https request).
 *
 * The app reaches it as its HTTP and HTTPS proxy ({@link #pointAppHere()}): the app keeps its own
 * host names and URLs, and nothing leaves this machine. For https it takes the proxy's CONNECT and
 * ends the TLS itself, with a certificate for the host signed by a certificate authority of its own,
 * made when the first stand-in of this JVM starts; only this JVM is made to trust it. With it comes
 * the message center's IM server ({@link ImStandIn}, pushing the packets of the folder's
 * {@code im-server.json} after each sign-in), which it points the app at and stops with it.
 *
 * Answer files, first found wins ({@code path} without its leading slash, "index" for "/"):
 * {@code <folder>/<host>/<path>.<METHOD>}, {@code <folder>/<host>/<path>},
 * {@code <folder>/<path>.<METHOD>}, {@code <folder>/<path>}; each also tried with ".json" added.
 */
public final class BackendStandIn {

    /** One request as the stand-in got it. */
    public static final class Request {
        public final String method;
        /** "http" or "https". */
        public final String scheme;
        public final String host;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String scheme, String host, String path, String query, String body) {
            this.method = method;
            this.scheme = scheme;
            this.host = host;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + ("https".equals(scheme) ? "https://" : "") + host + path + (query == null ? "" : "?" + query)
                    + (body.isEmpty() ? "" : " " + body);
        }
    }

    private static final char[] PASSWORD = "standin".toCharArray();
    /** The certificate authority of the stand-ins of this JVM, its key, and the one key of their host certificates. */
    private static KeyPair caKeys;
    private static X509Certificate caCertificate;
    private static KeyPair hostKeys;
    private static final Map<String, SSLContext> HOST_CONTEXTS = new HashMap<>();

    private final HttpServer server;
    /** Takes CONNECT for https; the requests, once out of their TLS, go on to the server. */
    private final ServerSocket tunnels;
    /** Local ports of the tunnels' connections to the server: the requests that came over https. */
    private final Set<Integer> httpsPorts = ConcurrentHashMap.newKeySet();
    private final File answers;
    private final File logFile;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    /** The message center's IM server of this run, with the packets of the answers' im-server.json. */
    private final ImStandIn im;

    private BackendStandIn(File answers, File logFile, ImStandIn im) throws IOException {
        try {
            makeAuthority();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        this.answers = answers;
        this.logFile = logFile;
        this.im = im;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
        tunnels = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        daemon(() -> {
            while (!tunnels.isClosed()) {
                try {
                    Socket client = tunnels.accept();
                    daemon(() -> tunnel(client));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    /** Starts the stand-in on a free port of this machine; logFile may be null. */
    public static BackendStandIn start(File answers, File logFile) throws IOException {
        standin.camera.CameraCloudStandIn.load(new File(answers, "camera-cloud.json")); // the camera cloud's cameras of this run
        return new BackendStandIn(answers, logFile, ImStandIn.start(new File(answers, "im-server.json")));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Makes this stand-in the HTTP and HTTPS proxy of every connection the app opens from now on, and
     * makes this JVM trust the stand-ins' certificate authority alone: its trust store (read by the
     * trust managers made from now on) and its default SSL context. Start it before the app makes
     * its HTTP clients, which keep the trust they were made with. The app's IM connection goes to
     * this run's IM server stand-in.
     */
    public BackendStandIn pointAppHere() {
        im.pointAppHere();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnels.getLocalPort()));
        System.setProperty("http.nonProxyHosts", "");
        try {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("backend-stand-in", caCertificate);
            File file = File.createTempFile("backend-stand-in", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                trust.store(out, PASSWORD);
            }
            System.setProperty("javax.net.ssl.trustStore", file.getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trust);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustManagers.getTrustManagers(), null);
            SSLContext.setDefault(context);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        server.stop(0);
        try {
            tunnels.close();
        } catch (IOException e) {
            // already closed
        }
        try {
            im.stop();
        } catch (IOException e) {
            // already closed
        }
    }

    /** One CONNECT: answers it, ends the TLS as the host asked for, and hands the requests on to the server. */
    private void tunnel(Socket client) {
        try (Socket c = client) {
            String host = readHead(c.getInputStream()).split(" ")[1].replaceFirst(":\\d+$", ""); // CONNECT host:443 HTTP/1.1
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            c.getOutputStream().flush();
            SSLSocket tls = (SSLSocket) contextFor(host).getSocketFactory().createSocket(c, host, c.getPort(), true);
            tls.setUseClientMode(false);
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), port());
            httpsPorts.add(plain.getLocalPort());
            daemon(() -> pump(tls, plain));
            pump(plain, tls);
            httpsPorts.remove(plain.getLocalPort());
        } catch (IOException | GeneralSecurityException e) {
            // the app gets a broken connection, as from a server that fails
        }
    }

    /** Copies from one socket to the other till either ends, then closes both. */
    private static void pump(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        } finally {
            try {
                from.close();
                to.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    /** The request line of a CONNECT, its headers read and dropped (nothing past them). */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            head.write(b);
            if (head.size() >= 4 && head.toString(StandardCharsets.US_ASCII.name()).endsWith("\r\n\r\n")) {
                break;
            }
        }
        return head.toString(StandardCharsets.US_ASCII.name()).split("\r\n")[0];
    }

    private static synchronized void makeAuthority() throws GeneralSecurityException, IOException {
        if (caCertificate == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            caKeys = generator.generateKeyPair();
            hostKeys = generator.generateKeyPair();
            caCertificate = certificate("Backend stand-in CA", caKeys.getPublic(), true);
        }
    }

    /** The server side TLS for one host: its own certificate, made on its first CONNECT. */
    private static synchronized SSLContext contextFor(String host) throws GeneralSecurityException, IOException {
        SSLContext context = HOST_CONTEXTS.get(host);
        if (context == null) {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            keys.setKeyEntry(host, hostKeys.getPrivate(), PASSWORD,
                    new Certificate[]{certificate(host, hostKeys.getPublic(), false), caCertificate});
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), null, null);
            HOST_CONTEXTS.put(host, context);
        }
        return context;
    }

    /** A certificate signed by the stand-ins' authority: the authority's own, or one for a host name. */
    private static X509Certificate certificate(String name, PublicKey key, boolean authority)
            throws GeneralSecurityException, IOException {
        AlgorithmIdentifier algorithm = new AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256);
        long now = System.currentTimeMillis();
        V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
        tbs.setSerialNumber(new ASN1Integer(BigInteger.valueOf(System.nanoTime())));
        tbs.setSignature(algorithm);
        tbs.setIssuer(new X500Name("CN=Backend stand-in CA"));
        tbs.setSubject(new X500Name("CN=" + name));
        tbs.setStartDate(new Time(new Date(now - 24 * 3600 * 1000L)));
        tbs.setEndDate(new Time(new Date(now + 30 * 24 * 3600 * 1000L)));
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(key.getEncoded()));
        ExtensionsGenerator extensions = new ExtensionsGenerator();
        extensions.addExtension(Extension.basicConstraints, true, new BasicConstraints(authority));
        if (!authority) {
            extensions.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName(GeneralName.dNSName, name)));
        }
        tbs.setExtensions(extensions.generate());
        TBSCertificate body = tbs.generateTBSCertificate();
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(caKeys.getPrivate());
        signature.update(body.getEncoded());
        byte[] der = new DERSequence(new ASN1Encodable[]{body, algorithm, new DERBitString(signature.sign())}).getEncoded();
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work, "backend-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    private void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost()
                : String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = uri.getPath() == null ? "/" : uri.getPath();
        String scheme = httpsPorts.contains(exchange.getRemoteAddress().getPort()) ? "https" : "http";
        Request request = new Request(exchange.getRequestMethod(), scheme, host, path, uri.getRawQuery(),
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
