package com.mivaro.mobile.lsy.base.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.mivaro.mobile.lsy.base.cache.listener.IBitmapStatusListener;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.base.cache.listener.IGetDrawableListener;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.base.cache.listener.ImageSize;
import com.mivaro.mobile.lsy.base.cache.okhttp.OnGlideImageViewListener;
import com.mivaro.mobile.lsy.base.cache.okhttp.OnProgressListener;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Image loading with Glide. Loads started from a Fragment or Activity follow its lifecycle.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {

    @Override
    public void init(Context context) {
        Glide.get(context);
    }

    @Override
    public void glidePauseRequests(Fragment context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void glideResumeRequests(Fragment context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void glidePauseRequests(Activity context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void glideResumeRequests(Activity context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void glidePauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void glideResumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void destroy(Context context) {
        Glide.get(context).clearMemory();
    }

    // ---------------------------------------------------------------- plain display

    @Override
    public void displayImage(Context mContext, Object url, ImageView mImageView) {
        Glide.with(mContext).load(url).into(mImageView);
    }

    @Override
    public void displayImage(Activity mContext, Object url, ImageView mImageView) {
        Glide.with(mContext).load(url).into(mImageView);
    }

    @Override
    public void displayImage(Fragment mContext, Object url, ImageView mImageView) {
        Glide.with(mContext).load(url).into(mImageView);
    }

    @Override
    public void displayImage(Context mContext, Object url, ImageView mImageView, int defaultId) {
        withPlaceholder(Glide.with(mContext), url, defaultId).into(mImageView);
    }

    @Override
    public void displayImage(Activity mContext, Object url, ImageView mImageView, int defaultId) {
        withPlaceholder(Glide.with(mContext), url, defaultId).into(mImageView);
    }

    @Override
    public void displayImage(Fragment mContext, Object url, ImageView mImageView, int defaultId) {
        withPlaceholder(Glide.with(mContext), url, defaultId).into(mImageView);
    }

    @Override
    public void displayImage(Context mContext, Object url, ImageView mImageView, int defaultId, ImageSize imageSize) {
        sized(withPlaceholder(Glide.with(mContext), url, defaultId), imageSize).into(mImageView);
    }

    @Override
    public void displayImage(Activity mContext, Object url, ImageView mImageView, int defaultId, ImageSize imageSize) {
        sized(withPlaceholder(Glide.with(mContext), url, defaultId), imageSize).into(mImageView);
    }

    @Override
    public void displayImage(Fragment mContext, Object url, ImageView mImageView, int defaultId, ImageSize imageSize) {
        sized(withPlaceholder(Glide.with(mContext), url, defaultId), imageSize).into(mImageView);
    }

    /**
     * A gif is played; otherwise only its first frame is shown.
     */
    @Override
    public void displayImage(Context mContext, Object url, ImageView mImageView, boolean isGif) {
        if (isGif) {
            Glide.with(mContext).asGif().load(url).into(mImageView);
        } else {
            Glide.with(mContext).asBitmap().load(url).into(mImageView);
        }
    }

    @Override
    public void displayImage(Context mContext, Object url, ImageView mImageView, int defaultId, boolean centerCrop) {
        cropped(withPlaceholder(Glide.with(mContext), url, defaultId), centerCrop).into(mImageView);
    }

    @Override
    public void displayImage(Activity mContext, Object url, ImageView mImageView, int defaultId, boolean centerCrop) {
        cropped(withPlaceholder(Glide.with(mContext), url, defaultId), centerCrop).into(mImageView);
    }

    @Override
    public void displayImage(Fragment mContext, Object url, ImageView mImageView, int defaultId, boolean centerCrop) {
        cropped(withPlaceholder(Glide.with(mContext), url, defaultId), centerCrop).into(mImageView);
    }

    @Override
    public void displayImage(Context mContext, Object url, ImageView mImageView, int defaultId, int failResId) {
        withPlaceholder(Glide.with(mContext), url, defaultId).error(failResId).into(mImageView);
    }

    @Override
    public void displayImage(Activity mContext, Object url, ImageView mImageView, int defaultId, int failResId) {
        withPlaceholder(Glide.with(mContext), url, defaultId).error(failResId).into(mImageView);
    }

    @Override
    public void displayImage(Fragment mContext, Object url, ImageView mImageView, int defaultId, int failResId) {
        withPlaceholder(Glide.with(mContext), url, defaultId).error(failResId).into(mImageView);
    }

    // ---------------------------------------------------------------- display with listener

    @Override
    public void displayImage(Fragment activity, String url, ImageView imgView, IImageLoaderListener listener) {
        listened(Glide.with(activity).load(url), url, imgView, listener).into(imgView);
    }

    @Override
    public void displayImage(Activity activity, String url, ImageView imgView, IImageLoaderListener listener) {
        listened(Glide.with(activity).load(url), url, imgView, listener).into(imgView);
    }

    @Override
    public void displayImage(Context activity, String url, ImageView imgView, IImageLoaderListener listener) {
        listened(Glide.with(activity).load(url), url, imgView, listener).into(imgView);
    }

    @Override
    public void displayImage(Context mContext, String url, ImageView mImageView, int defaultId, IImageLoaderListener listener) {
        listened(withPlaceholder(Glide.with(mContext), url, defaultId), url, mImageView, listener).into(mImageView);
    }

    @Override
    public void displayImage(Activity mContext, String url, ImageView mImageView, int defaultId, IImageLoaderListener listener) {
        listened(withPlaceholder(Glide.with(mContext), url, defaultId), url, mImageView, listener).into(mImageView);
    }

    @Override
    public void displayImage(Fragment mContext, String url, ImageView mImageView, int defaultId, IImageLoaderListener listener) {
        listened(withPlaceholder(Glide.with(mContext), url, defaultId), url, mImageView, listener).into(mImageView);
    }

    // ---------------------------------------------------------------- bitmaps

    @Override
    public void getBitmap(Context context, String url, final IBitmapStatusListener listener) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Loads the bitmap from Glide's disk cache only; the listener gets null when it is not there.
     */
    @Override
    public void getBitmapFromCache(Context context, String url, final IGetBitmapListener listener) {
        Glide.with(context).asBitmap().load(url).onlyRetrieveFromCache(true).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onBitmap(null);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Blocks until the cached bitmap is read; null when it is not in the cache. Not for the main
     * thread.
     */
    @Override
    public Bitmap getBitmapFromCache(Context context, String url) {
        FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(url).onlyRetrieveFromCache(true).submit();
        try {
            return target.get();
        } catch (Exception e) {
            return null;
        } finally {
            Glide.with(context).clear(target);
        }
    }

    // ---------------------------------------------------------------- blur

    @Override
    public void displayBlurImage(Context mContext, Object url, int radius, final IGetDrawableListener listener) {
        Glide.with(mContext).load(url).transform(new BlurTransformation(radius)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (listener != null) {
                    listener.onDrawable(resource);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Blurs with the given sampling (down-scaling factor) and radius.
     */
    @Override
    public void displayBlurImage(Context mContext, Object url, ImageView mImgView, int sampling, int radius) {
        Glide.with(mContext).load(url).transform(new BlurTransformation(radius, sampling)).into(mImgView);
    }

    @Override
    public void displayBlurImage(Fragment fragment, Object url, ImageView mImgView, int sampling, int radius) {
        Glide.with(fragment).load(url).transform(new BlurTransformation(radius, sampling)).into(mImgView);
    }

    @Override
    public void displayBlurImage(Activity fragment, Object url, ImageView mImgView, int sampling, int radius) {
        Glide.with(fragment).load(url).transform(new BlurTransformation(radius, sampling)).into(mImgView);
    }

    // ---------------------------------------------------------------- caches

    @Override
    public void clearMemoryCache(Context mContext) {
        Glide.get(mContext).clearMemory();
    }

    /**
     * Runs on the calling thread; Glide requires a background thread for this.
     */
    @Override
    public void clearDiskCache(Context mContext) {
        Glide.get(mContext).clearDiskCache();
    }

    @Override
    public File getCacheDir(Context mContext) {
        return Glide.getPhotoCacheDir(mContext);
    }

    @Override
    public void clear(Fragment mFragment, ImageView mImageView) {
        Glide.with(mFragment).clear(mImageView);
    }

    @Override
    public void clear(Activity mActivity, ImageView mImageView) {
        Glide.with(mActivity).clear(mImageView);
    }

    @Override
    public void clear(Context mContext, ImageView mImageView) {
        Glide.with(mContext).clear(mImageView);
    }

    // ---------------------------------------------------------------- variants

    @Override
    public void disPlayImageErrorReload(Context mContext, Object url, Object errorUrl, ImageView mImageView) {
        RequestManager manager = Glide.with(mContext);
        manager.load(url).error(manager.load(errorUrl)).into(mImageView);
    }

    @Override
    public void disPlayImageErrorReload(Activity mContext, Object url, Object errorUrl, ImageView mImageView) {
        RequestManager manager = Glide.with(mContext);
        manager.load(url).error(manager.load(errorUrl)).into(mImageView);
    }

    @Override
    public void disPlayImageErrorReload(Fragment mContext, Object url, Object errorUrl, ImageView mImageView) {
        RequestManager manager = Glide.with(mContext);
        manager.load(url).error(manager.load(errorUrl)).into(mImageView);
    }

    @Override
    public void displayImageThumbnail(Context mContext, Object url, float sizeMultiplier, ImageView mImageView) {
        RequestManager manager = Glide.with(mContext);
        manager.load(url).thumbnail(manager.load(url).sizeMultiplier(sizeMultiplier)).into(mImageView);
    }

    /**
     * Shows errorUrl as a thumbnail while url loads.
     */
    @Override
    public void displayImageThumbnail(Context mContext, Object url, Object errorUrl, int defaultId, ImageView mImageView) {
        RequestManager manager = Glide.with(mContext);
        withPlaceholder(manager, url, defaultId).thumbnail(manager.load(errorUrl)).into(mImageView);
    }

    @Override
    public void displayImageThumbnail(Activity mContext, Object url, float sizeMultiplier, ImageView mImageView) {
        RequestManager manager = Glide.with(mContext);
        manager.load(url).thumbnail(manager.load(url).sizeMultiplier(sizeMultiplier)).into(mImageView);
    }

    @Override
    public void displayImageThumbnail(Activity mContext, Object url, Object errorUrl, int defaultId, ImageView mImageView) {
        RequestManager manager = Glide.with(mContext);
        withPlaceholder(manager, url, defaultId).thumbnail(manager.load(errorUrl)).into(mImageView);
    }

    @Override
    public void displayImageThumbnail(Fragment mContext, Object url, float sizeMultiplier, ImageView mImageView) {
        RequestManager manager = Glide.with(mContext);
        manager.load(url).thumbnail(manager.load(url).sizeMultiplier(sizeMultiplier)).into(mImageView);
    }

    @Override
    public void displayImageThumbnail(Fragment mContext, Object url, Object errorUrl, int defaultId, ImageView mImageView) {
        RequestManager manager = Glide.with(mContext);
        withPlaceholder(manager, url, defaultId).thumbnail(manager.load(errorUrl)).into(mImageView);
    }

    @Override
    public void disPlayImagedisallowHardwareConfig(Context mContext, Object url, ImageView mImageView) {
        Glide.with(mContext).load(url).disallowHardwareConfig().into(mImageView);
    }

    @Override
    public void disPlayImagedisallowHardwareConfig(Activity mContext, Object url, ImageView mImageView) {
        Glide.with(mContext).load(url).disallowHardwareConfig().into(mImageView);
    }

    @Override
    public void disPlayImagedisallowHardwareConfig(Fragment mContext, Object url, ImageView mImageView) {
        Glide.with(mContext).load(url).disallowHardwareConfig().into(mImageView);
    }

    @Override
    public void displayCircleImage(Context mContext, Object url, ImageView mImageView, int defaultId) {
        withPlaceholder(Glide.with(mContext), url, defaultId).transform(new CircleCrop()).into(mImageView);
    }

    @Override
    public void displayCircleImage(Activity mContext, Object url, ImageView mImageView, int defaultId) {
        withPlaceholder(Glide.with(mContext), url, defaultId).transform(new CircleCrop()).into(mImageView);
    }

    @Override
    public void displayCircleImage(Fragment mContext, Object url, ImageView mImageView, int defaultId) {
        withPlaceholder(Glide.with(mContext), url, defaultId).transform(new CircleCrop()).into(mImageView);
    }

    @Override
    public void displayRoundImage(Context mContext, Object url, ImageView mImageView, int defaultId, int roundPixels) {
        withPlaceholder(Glide.with(mContext), url, defaultId).transform(new RoundedCorners(Math.max(roundPixels, 1))).into(mImageView);
    }

    @Override
    public void displayRoundImage(Activity mContext, Object url, ImageView mImageView, int defaultId, int roundPixels) {
        withPlaceholder(Glide.with(mContext), url, defaultId).transform(new RoundedCorners(Math.max(roundPixels, 1))).into(mImageView);
    }

    @Override
    public void displayRoundImage(Fragment mContext, Object url, ImageView mImageView, int defaultId, int roundPixels) {
        withPlaceholder(Glide.with(mContext), url, defaultId).transform(new RoundedCorners(Math.max(roundPixels, 1))).into(mImageView);
    }

    /**
     * Loads at width x height (or the original size when either is 0) and reports the end of the
     * load as 100 percent.
     */
    @Override
    public void disPlayImageProgress(Context mContext, String url, ImageView mImageView, int width, int height, OnGlideImageViewListener listener) {
        progressed(Glide.with(mContext).load(url), width, height, listener).into(mImageView);
    }

    @Override
    public void disPlayImageProgress(Activity mContext, String url, ImageView mImageView, int width, int height, OnGlideImageViewListener listener) {
        progressed(Glide.with(mContext).load(url), width, height, listener).into(mImageView);
    }

    @Override
    public void disPlayImageProgress(Fragment mContext, String url, ImageView mImageView, int width, int height, OnGlideImageViewListener listener) {
        progressed(Glide.with(mContext).load(url), width, height, listener).into(mImageView);
    }

    @Override
    public void disPlayImageProgressByOnProgressListener(Context mContext, String url, ImageView mImageView, int width, int height, OnProgressListener listener) {
        progressed(Glide.with(mContext).load(url), url, width, height, listener).into(mImageView);
    }

    @Override
    public void disPlayImageProgressByOnProgressListener(Activity mContext, String url, ImageView mImageView, int width, int height, OnProgressListener listener) {
        progressed(Glide.with(mContext).load(url), url, width, height, listener).into(mImageView);
    }

    @Override
    public void disPlayImageProgressByOnProgressListener(Fragment mContext, String url, ImageView mImageView, int width, int height, OnProgressListener listener) {
        progressed(Glide.with(mContext).load(url), url, width, height, listener).into(mImageView);
    }

    @Override
    public void disPlayImageSkipMemoryCache(Context mContext, Object url, ImageView mImageView, boolean skipMemoryCache, boolean diskCacheStrategyAll) {
        cached(Glide.with(mContext).load(url), skipMemoryCache, diskCacheStrategyAll).into(mImageView);
    }

    @Override
    public void disPlayImageSkipMemoryCache(Activity mContext, Object url, ImageView mImageView, boolean skipMemoryCache, boolean diskCacheStrategyAll) {
        cached(Glide.with(mContext).load(url), skipMemoryCache, diskCacheStrategyAll).into(mImageView);
    }

    @Override
    public void disPlayImageSkipMemoryCache(Fragment mContext, Object url, ImageView mImageView, boolean skipMemoryCache, boolean diskCacheStrategyAll) {
        cached(Glide.with(mContext).load(url), skipMemoryCache, diskCacheStrategyAll).into(mImageView);
    }

    // ---------------------------------------------------------------- request helpers

    private static RequestBuilder<Drawable> withPlaceholder(RequestManager manager, Object url, int defaultId) {
        RequestBuilder<Drawable> builder = manager.load(url);
        return defaultId != 0 ? builder.placeholder(defaultId).error(defaultId) : builder;
    }

    private static RequestBuilder<Drawable> sized(RequestBuilder<Drawable> builder, ImageSize size) {
        return size != null && size.getWidth() > 0 && size.getHeight() > 0
                ? builder.override(size.getWidth(), size.getHeight()) : builder;
    }

    private static RequestBuilder<Drawable> cropped(RequestBuilder<Drawable> builder, boolean centerCrop) {
        return centerCrop ? builder.centerCrop() : builder.fitCenter();
    }

    private static RequestBuilder<Drawable> cached(RequestBuilder<Drawable> builder, boolean skipMemoryCache, boolean diskCacheStrategyAll) {
        return builder.skipMemoryCache(skipMemoryCache)
                .diskCacheStrategy(diskCacheStrategyAll ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE);
    }

    private static RequestBuilder<Drawable> listened(RequestBuilder<Drawable> builder, final String url,
                                                     final ImageView view, final IImageLoaderListener listener) {
        if (listener == null) {
            return builder;
        }
        return builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                listener.onLoadingFailed(url, view, e);
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                listener.onLoadingComplete(url, view);
                return false;
            }
        });
    }

    private static RequestBuilder<Drawable> progressed(RequestBuilder<Drawable> builder, int width, int height,
                                                       final OnGlideImageViewListener listener) {
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        if (listener == null) {
            return builder;
        }
        return builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                listener.onProgress(100, true, e);
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                listener.onProgress(100, true, null);
                return false;
            }
        });
    }

    private static RequestBuilder<Drawable> progressed(RequestBuilder<Drawable> builder, final String url, int width, int height,
                                                       final OnProgressListener listener) {
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        if (listener == null) {
            return builder;
        }
        return builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                listener.onProgress(url, 0, 0, true, e);
                return false;
            }

            @Override
            public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                listener.onProgress(url, 1, 1, true, null);
                return false;
            }
        });
    }
}
