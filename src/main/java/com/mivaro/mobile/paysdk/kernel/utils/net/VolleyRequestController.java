package com.mivaro.mobile.paysdk.kernel.utils.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.Volley;
import com.mivaro.mobile.paysdk.kernel.PayKernelApplication;

import org.apache.http.client.CookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;

import java.net.ProxySelector;

/**
 * 支付SDK的Volley请求队列。每个队列使用自己的HttpClient，请求时带上对应业务的cookie。
 */
public class VolleyRequestController {

    private static VolleyRequestController instance;

    private final DefaultHttpClient payClient = newClient();
    private final DefaultHttpClient ifaaClient = newClient();
    private final DefaultHttpClient pwdClient = newClient();
    private final DefaultHttpClient unFreezeClient = newClient();
    private final DefaultHttpClient authClient = newClient();

    private RequestQueue payQueue, ifaaQueue, pwdQueue, unFreezeQueue, authQueue;

    public static synchronized VolleyRequestController getInstance() {
        if (instance == null) {
            instance = new VolleyRequestController();
        }
        return instance;
    }

    /** A queue's dispatcher threads share its client: one connection a request, not a single one for all. */
    private static DefaultHttpClient newClient() {
        DefaultHttpClient plain = new DefaultHttpClient();
        return new DefaultHttpClient(new ThreadSafeClientConnManager(plain.getParams(),
                plain.getConnectionManager().getSchemeRegistry()), plain.getParams());
    }

    private static RequestQueue newQueue(DefaultHttpClient client) {
        // the device's proxy settings, as the platform's own connections use them
        client.setRoutePlanner(new ProxySelectorRoutePlanner(client.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault()));
        return Volley.newRequestQueue(PayKernelApplication.getInstance(), new HttpClientStack(client));
    }

    private static void useCookies(DefaultHttpClient client, CookieStore cookieStore) {
        if (cookieStore != null) {
            client.setCookieStore(cookieStore);
        }
    }

    public synchronized RequestQueue getRequestQueue() {
        if (payQueue == null) {
            payQueue = newQueue(payClient);
        }
        useCookies(payClient, PayKernelApplication.getCookies());
        return payQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public <T> void addToRequestQueueWithoutCache(Request<T> request, Object tag) {
        request.setShouldCache(false);
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    public synchronized <T> void addToIfaaRequestQueueWithoutCache(Request<T> request, Object tag) {
        if (ifaaQueue == null) {
            ifaaQueue = newQueue(ifaaClient);
        }
        useCookies(ifaaClient, PayKernelApplication.getIfaaCookieStore());
        request.setShouldCache(false);
        request.setTag(tag);
        ifaaQueue.add(request);
    }

    public synchronized <T> void addToPwdRequestQueueWithoutCache(Request<T> request, Object tag) {
        if (pwdQueue == null) {
            pwdQueue = newQueue(pwdClient);
        }
        useCookies(pwdClient, PayKernelApplication.getPwdCookieStore());
        request.setShouldCache(false);
        request.setTag(tag);
        pwdQueue.add(request);
    }

    public synchronized <T> void addToUnFreezeRequestQueueWithoutCache(Request<T> request, Object tag) {
        if (unFreezeQueue == null) {
            unFreezeQueue = newQueue(unFreezeClient);
        }
        useCookies(unFreezeClient, PayKernelApplication.getUnFreezeCookieStore());
        request.setShouldCache(false);
        request.setTag(tag);
        unFreezeQueue.add(request);
    }

    public synchronized <T> void addToAuthRequestQueueWithoutCache(Request<T> request, Object tag) {
        if (authQueue == null) {
            authQueue = newQueue(authClient);
        }
        useCookies(authClient, PayKernelApplication.getAuthCookieStore());
        request.setShouldCache(false);
        request.setTag(tag);
        authQueue.add(request);
    }

    public synchronized void cancelPendingRequests(Object tag) {
        RequestQueue[] queues = {payQueue, ifaaQueue, pwdQueue, unFreezeQueue, authQueue};
        for (RequestQueue queue : queues) {
            if (queue != null) {
                queue.cancelAll(tag);
            }
        }
    }
}
