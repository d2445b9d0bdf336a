package com.mivaro.mobile.epa.NetworkKits.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * 金融组件的请求队列
 */
public class VolleyRequestController {
    private static final VolleyRequestController instance = new VolleyRequestController();
    private RequestQueue requestQueue;

    public static VolleyRequestController getInstance() {
        return instance;
    }

    private synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(NetKitApplication.getInstance().getContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    public <T> void addToRequestQueue(Request<T> request, Object tag, boolean shouldCache) {
        request.setTag(tag);
        request.setShouldCache(shouldCache);
        getRequestQueue().add(request);
    }
}
