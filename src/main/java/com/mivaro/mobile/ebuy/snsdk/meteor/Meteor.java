package com.mivaro.mobile.ebuy.snsdk.meteor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.ebuy.snsdk.meteor.options.LoadOptions;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.ImageInfo;
import com.mivaro.mobile.ebuy.snsdk.meteor.source.LoadListener;
import com.mivaro.mobile.ebuy.snsdk.meteor.utils.LoadUtil;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;
import com.mivaro.mobile.ebuy.snsdk.net.SuningHurlStack;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.net.URL;

/**
 * Image loading through Glide: URLs go into ImageViews (or the background of other views) with an
 * optional placeholder, or come back as a bitmap to a LoadListener. A placeholder id of 0 or less
 * means the default image set by init (none before).
 */
public final class Meteor {

    private static final Meteor INSTANCE = new Meteor(null);
    private static boolean memoryCacheEnabled = true;
    private static int defaultImageResId;

    private final Context context;

    private Meteor(Context context) {
        this.context = context;
    }

    public static Meteor with(Context context) {
        return new Meteor(context);
    }

    public static Meteor get() {
        return INSTANCE;
    }

    /** Application-wide settings: memory cache on/off and the default image for loads without a placeholder. */
    public void init(boolean memoryCache, int defaultResId) {
        memoryCacheEnabled = memoryCache;
        defaultImageResId = defaultResId;
    }

    public void loadImage(String url, View target) {
        loadImage(url, target, -1);
    }

    public void loadImage(String url, View target, int placeholderResId) {
        LoadOptions options = LoadOptions.with(target, placeholderResId);
        loadImage(url, options);
    }

    public void loadImage(String url, View target, int placeholderResId, LoadListener listener) {
        loadImage(url, LoadOptions.with(target, placeholderResId).callback(listener));
    }

    public void loadImage(String url, LoadListener listener) {
        loadImage(url, new LoadOptions().callback(listener));
    }

    public void loadImage(String url, ImageView target, RequestOptions requestOptions) {
        RequestManager manager = manager();
        if (manager != null && target != null) {
            manager.load(filterUrl(url)).apply(requestOptions).into(target);
        }
    }

    public void loadImage(String url, final LoadOptions options) {
        RequestManager manager = manager();
        if (manager == null) {
            return;
        }
        final View target = options.getTarget();
        final LoadListener listener = options.getListener();
        String realUrl = filterUrl(url);
        int placeholder = options.getPlaceholderResId() > 0 ? options.getPlaceholderResId() : defaultImageResId;
        if (listener == null && target instanceof ImageView) {
            RequestBuilder<Drawable> request = manager.load(realUrl).skipMemoryCache(!memoryCacheEnabled);
            if (placeholder > 0) {
                request = request.placeholder(placeholder).error(placeholder);
            }
            if (options.getWidth() > 0 && options.getHeight() > 0) {
                request = request.override(options.getWidth(), options.getHeight());
            }
            request.into((ImageView) target);
            return;
        }
        if (target != null && placeholder > 0) {
            setImage(target, context.getResources().getDrawable(placeholder));
        }
        RequestBuilder<Bitmap> request = manager.asBitmap().load(realUrl).skipMemoryCache(!memoryCacheEnabled);
        if (options.getWidth() > 0 && options.getHeight() > 0) {
            request = request.override(options.getWidth(), options.getHeight());
        }
        final String loadedUrl = realUrl;
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (target != null) {
                    setImage(target, new BitmapDrawable(context.getResources(), resource));
                }
                if (listener != null) {
                    listener.onLoadCompleted(target, new ImageInfo(loadedUrl, resource));
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadCompleted(target, new ImageInfo(loadedUrl, null));
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Plays an animated GIF resource in the view. */
    public void loadGifImage(int resId, ImageView target) {
        RequestManager manager = manager();
        if (manager != null && target != null) {
            manager.asGif().load(resId).into(target);
        }
    }

    private static void setImage(View target, Drawable drawable) {
        if (target instanceof ImageView) {
            ((ImageView) target).setImageDrawable(drawable);
        } else {
            target.setBackground(drawable);
        }
    }

    /** Null when the context is gone (no context, or a finished activity). */
    private RequestManager manager() {
        if (context == null) {
            return null;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return null;
        }
        return Glide.with(context);
    }

    /** Scheme-relative URLs get a scheme, then the task URL filter may rewrite them. */
    static String filterUrl(String url) {
        String filtered = LoadUtil.httpFilter(url);
        SuningHurlStack.UrlFilter filter = SuningCaller.getInstance().getTaskUrlFilter();
        if (filter == null || TextUtils.isEmpty(filtered) || !filtered.startsWith("http")) {
            return filtered;
        }
        try {
            URL result = filter.performFiltering(new URL(filtered));
            return result == null ? filtered : result.toString();
        } catch (Exception e) {
            SuningLog.e("Meteor", e);
            return filtered;
        }
    }
}
