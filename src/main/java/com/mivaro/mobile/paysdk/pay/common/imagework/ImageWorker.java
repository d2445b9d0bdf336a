/*
 * A Volley ImageLoader wired to the SDK's shared request queue from VolleyRequestController and a
 * BitmapCache, so image loads go through that queue and cache; both get overloads only delegate to
 * ImageLoader.
 */
package com.mivaro.mobile.paysdk.pay.common.imagework;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.mivaro.mobile.paysdk.kernel.utils.net.VolleyRequestController;

/**
 * 支付SDK图片加载工具
 */
public class ImageWorker extends ImageLoader {

    public ImageWorker() {
        this(VolleyRequestController.getInstance().getRequestQueue(), new BitmapCache());
    }

    private ImageWorker(RequestQueue queue, ImageCache imageCache) {
        super(queue, imageCache);
    }

    @Override
    public ImageContainer get(String requestUrl, ImageListener listener) {
        return super.get(requestUrl, listener);
    }

    @Override
    public ImageContainer get(String requestUrl, ImageListener listener, int maxWidth, int maxHeight) {
        return super.get(requestUrl, listener, maxWidth, maxHeight);
    }
}
