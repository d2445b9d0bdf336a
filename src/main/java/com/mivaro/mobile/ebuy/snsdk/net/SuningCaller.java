package com.mivaro.mobile.ebuy.snsdk.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.NoCache;
import com.mivaro.mobile.ebuy.snsdk.net.modify.RequestUrlModifier;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Process-wide HTTP setup shared by all tasks: the request queue, the OkHttp client built through
 * the application's connector, the user agent, the URL filter and the cookie store.
 */
public class SuningCaller {

    private static final String PAGE_HEADER_KEY = "X-Page-Name";

    private static final SuningCaller INSTANCE = new SuningCaller();

    private final CookieManager cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);

    /** Cookies sent with every request whose host matches their domain (any host when null). */
    private final Map<String, HttpCookie> publicCookies = new LinkedHashMap<>();

    private Context context;
    private String userAgent;
    private boolean debug;
    private boolean ok3Enabled;
    private SuningHurlConnector hurlConnector;
    private SuningHurlStack.UrlFilter taskUrlFilter;
    private OkHttpClient okHttpClient;
    private RequestQueue requestQueue;

    private final CookieJar cookieJar = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie cookie : cookies) {
                cookieManager.getCookieStore().add(url.uri(), toHttpCookie(cookie));
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> result = new ArrayList<>();
            for (HttpCookie httpCookie : cookiesFor(url.uri())) {
                try {
                    result.add(new Cookie.Builder().name(httpCookie.getName())
                            .value(httpCookie.getValue() == null ? "" : httpCookie.getValue())
                            .hostOnlyDomain(url.host()).path("/").build());
                } catch (IllegalArgumentException e) {
                    // A name or value OkHttp cannot send is left out.
                }
            }
            return result;
        }
    };

    private SuningCaller() {
    }

    public static SuningCaller getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String userAgent) {
        this.context = context.getApplicationContext();
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setOk3Enabled(boolean ok3Enabled) {
        this.ok3Enabled = ok3Enabled;
    }

    public boolean isOk3Enabled() {
        return ok3Enabled;
    }

    public synchronized void setHurlConnector(SuningHurlConnector connector) {
        this.hurlConnector = connector;
        // Clients built with the old connector are dropped.
        this.okHttpClient = null;
    }

    public void setTaskUrlFilter(SuningHurlStack.UrlFilter filter) {
        this.taskUrlFilter = filter;
    }

    public SuningHurlStack.UrlFilter getTaskUrlFilter() {
        return taskUrlFilter;
    }

    /** The task URL filter, when it also rewrites request URLs. */
    public RequestUrlModifier getRequestUrlModifier() {
        return taskUrlFilter instanceof RequestUrlModifier ? (RequestUrlModifier) taskUrlFilter : null;
    }

    /** Header carrying the page name of the task that sends a request. */
    public String getPageHeaderKey() {
        return PAGE_HEADER_KEY;
    }

    /** Whole-body encryption is not switched on by this client. */
    public boolean isEncryptEnable() {
        return false;
    }

    /** The shared client: cookie jar of this caller, finished by the application's connector. */
    public synchronized OkHttpClient getOKHttpClient() {
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(cookieJar);
            okHttpClient = hurlConnector != null ? hurlConnector.buildOkClient(builder) : builder.build();
        }
        return okHttpClient;
    }

    /** A builder from the connector with this caller's cookie jar, for clients set up per use. */
    public OkHttpClient.Builder newOkBuilder() {
        SuningHurlConnector connector = hurlConnector;
        OkHttpClient.Builder builder = connector != null ? connector.createOk3Builder() : new OkHttpClient.Builder();
        return builder.cookieJar(cookieJar);
    }

    Call newOkCall(OkHttpClient client, Request request) {
        SuningHurlConnector connector = hurlConnector;
        return connector != null ? connector.createOkCall(client, request) : client.newCall(request);
    }

    HttpURLConnection openConnection(URL url) throws IOException {
        SuningHurlConnector connector = hurlConnector;
        return connector != null ? connector.createConnection(url) : (HttpURLConnection) url.openConnection();
    }

    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new SuningHurlStack()));
            requestQueue.start();
        }
        return requestQueue;
    }

    /** A public cookie without a domain takes the SDK's fallback cookie domain (as SNCookieManager does). */
    public void addPublicCookie(String name, String value) {
        addPublicCookie(name, value, ".shop.example");
    }

    public void addPublicCookie(String name, String value, String domain) {
        HttpCookie cookie = new HttpCookie(name, value);
        cookie.setVersion(0);
        cookie.setPath("/");
        cookie.setDomain(domain);
        synchronized (publicCookies) {
            publicCookies.put(name + "@" + domain, cookie);
        }
    }

    public void addCookie(URI uri, HttpCookie cookie) {
        cookieManager.getCookieStore().add(uri, cookie);
    }

    public List<HttpCookie> getCookies() {
        List<HttpCookie> cookies = new ArrayList<>(cookieManager.getCookieStore().getCookies());
        synchronized (publicCookies) {
            cookies.addAll(publicCookies.values());
        }
        return cookies;
    }

    public HttpCookie getCookie(String name) {
        for (HttpCookie cookie : getCookies()) {
            if (cookie.getName().equals(name)) {
                return cookie;
            }
        }
        return null;
    }

    public String getCookieValue(String name) {
        HttpCookie cookie = getCookie(name);
        return cookie == null ? null : cookie.getValue();
    }

    public void removeAllCookies() {
        cookieManager.getCookieStore().removeAll();
        synchronized (publicCookies) {
            publicCookies.clear();
        }
    }

    /** Stored cookies for the URI plus the public cookies whose domain matches its host. */
    List<HttpCookie> cookiesFor(URI uri) {
        CookieStore store = cookieManager.getCookieStore();
        List<HttpCookie> cookies = new ArrayList<>(store.get(uri));
        String host = uri.getHost();
        synchronized (publicCookies) {
            for (HttpCookie cookie : publicCookies.values()) {
                if (cookie.getDomain() == null || (host != null && HttpCookie.domainMatches(cookie.getDomain(), host))) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }

    void saveCookies(URI uri, Map<String, List<String>> responseHeaders) throws IOException {
        cookieManager.put(uri, responseHeaders == null ? Collections.<String, List<String>>emptyMap() : responseHeaders);
    }

    private static HttpCookie toHttpCookie(Cookie cookie) {
        HttpCookie httpCookie = new HttpCookie(cookie.name(), cookie.value());
        httpCookie.setVersion(0);
        if (!cookie.hostOnly()) {
            httpCookie.setDomain("." + cookie.domain());
        }
        httpCookie.setPath(cookie.path());
        httpCookie.setSecure(cookie.secure());
        httpCookie.setHttpOnly(cookie.httpOnly());
        if (cookie.persistent()) {
            httpCookie.setMaxAge(Math.max(0, (cookie.expiresAt() - System.currentTimeMillis()) / 1000));
        }
        return httpCookie;
    }
}
