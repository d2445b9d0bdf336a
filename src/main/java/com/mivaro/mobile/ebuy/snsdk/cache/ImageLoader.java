package com.mivaro.mobile.ebuy.snsdk.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.ebuy.snsdk.meteor.options.LoadOptions;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;

/**
 * Loads image URLs into views (through Meteor / Glide). A default image id of 0 or less means
 * none. After destory() further loads are ignored.
 */
public class ImageLoader {

    public interface OnLoadCompleteListener {
        /** bitmap is null when the load failed. */
        void onLoadComplete(Bitmap bitmap, View view, String url, ImageLoadedParams params);
    }

    private Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public void loadImage(String url, View view) {
        loadImage(url, view, -1);
    }

    public void loadImage(String url, View view, int defaultResId) {
        if (context != null) {
            Meteor.with(context).loadImage(url, view, defaultResId);
        }
    }

    public void loadImage(final String url, View view, int defaultResId, final OnLoadCompleteListener listener) {
        if (context == null) {
            return;
        }
        Meteor.with(context).loadImage(url, LoadOptions.with(view, defaultResId).callback(new LoadListener() {
            @Override
            public void onLoadCompleted(View target, ImageInfo imageInfo) {
                if (listener != null && context != null) {
                    listener.onLoadComplete(imageInfo.getBitmap(), target, url, new ImageLoadedParams());
                }
            }
        }));
    }

    public void destory() {
        context = null;
    }
}
