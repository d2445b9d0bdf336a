package com.mivaro.mobile.sdk.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Loads network images (memory, disk and network through AsyncImageLoader) into views. A view
 * gets the bitmap only if it still waits for the same URL; the URL is kept as the view's tag under
 * the tag key (or as its plain tag without one).
 */
public class ImageLoader {

    public interface OnLoadCompleteListener {
        /** bitmap is null when loading failed. */
        void onLoadComplete(Bitmap bitmap, View view, String realUrl, ImageLoadedParams params);
    }

    private final HashMap<String, SoftReference<Bitmap>> memoryCache = new HashMap<>();
    private final int tagKey;
    private AsyncImageLoader loader;

    public ImageLoader(Context context) {
        this(context, 0);
    }

    /** @param tagKey view tag id holding the URL a view waits for; 0 uses the plain tag */
    public ImageLoader(Context context, int tagKey) {
        this.loader = new AsyncImageLoader(context);
        this.tagKey = tagKey;
    }

    public void setBitmapCacheType(AsyncImageLoader.CacheType type) {
        if (loader != null) {
            loader.setBitmapCacheType(type);
        }
    }

    public void loadImage(String url, ImageLoadCallBack callBack) {
        if (loader == null) {
            return;
        }
        Bitmap cached = loader.loadDrawableCache(false, memoryCache, url, callBack);
        if (cached != null && callBack != null) {
            callBack.onLoadCompleted(cached, url, new ImageLoadedParams(-1L));
        }
    }

    public void loadImage(final String url, final View view, int defaultResId, final OnLoadCompleteListener listener) {
        if (loader == null || view == null) {
            return;
        }
        setTag(view, url);
        if (defaultResId > 0 && view instanceof ImageView) {
            ((ImageView) view).setImageResource(defaultResId);
        }
        loadImage(url, new ImageLoadCallBack() {
            @Override
            public void onLoadCompleted(Bitmap bitmap, String loadedUrl, ImageLoadedParams params) {
                if (!url.equals(getTag(view))) {
                    return;
                }
                if (bitmap != null && view instanceof ImageView) {
                    ((ImageView) view).setImageBitmap(bitmap);
                }
                if (listener != null) {
                    listener.onLoadComplete(bitmap, view, loadedUrl, params);
                }
            }
        });
    }

    /** Stops handing out images; later loads are ignored. */
    public void destory() {
        loader = null;
        memoryCache.clear();
    }

    private void setTag(View view, Object value) {
        if (tagKey != 0) {
            view.setTag(tagKey, value);
        } else {
            view.setTag(value);
        }
    }

    private Object getTag(View view) {
        return tagKey != 0 ? view.getTag(tagKey) : view.getTag();
    }
}
