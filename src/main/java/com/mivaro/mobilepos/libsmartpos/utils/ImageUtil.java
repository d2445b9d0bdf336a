/*
 * Wraps Glide image loading in static helpers. Each one builds a RequestOptions with the shared
 * placeholder, normal priority and DiskCacheStrategy.ALL, may add a shape, blur, size or thumbnail
 * setting, and then hands the request to Glide.with(context) for an ImageView or a target. Cache
 * maintenance goes through the same Glide singleton: disk clearing runs on a new worker thread,
 * and memory clearing runs on the caller's thread. pauseRequests and resumeRequests act on the
 * request manager Glide keeps for the given context, so they belong together as a pair with the
 * same context.
 */
package com.mivaro.mobilepos.libsmartpos.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobilepos.libsmartpos.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Description:图片工具类
 */

public class ImageUtil {

    /**
     * 需要在子线程中执行,清空磁盘缓存
     *
     * @param context 上下文
     */
    public static void clearDiskCache(final Context context) {
        // Glide refuses to clear the disk cache on the main thread, so each call starts its own
        // named thread. ShadowThread.setThreadName returns that thread, which lets start be
        // chained. The caller gets no signal when clearing finishes.
        ShadowThread.setThreadName(new ShadowThread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }, "\u200bcom.suning.mobilepos.libsmartpos.utils.ImageUtil"),
                "\u200bcom.suning.mobilepos.libsmartpos.utils.ImageUtil").start();
    }

    public static void clearMemory(final Context context) {
        // Unlike clearDiskCache, Glide requires this call on the main thread. It empties the
        // in-memory cache and the bitmap pool.
        Glide.get(context).clearMemory();
    }

    public static void loadBitmapSync(Context context, String url, SimpleTarget<Bitmap> simpleTarget) {
        // The call returns at once, and the decoded Bitmap arrives later through the target's
        // callbacks. DiskCacheStrategy.ALL stores both the fetched data and the decoded result, so
        // a repeated url can be served from disk.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        // asBitmap makes the target receive a Bitmap even when the source is an animated GIF,
        // which then yields its first frame.
        Glide.with(context).asBitmap().load(url).apply(options).into(simpleTarget);
    }

    /**
     * Description:加载图片模糊效果圆形图片
     *
     * @param context 环境
     * @param imageView 加载图片放置的imageView
     * @param netPath 网络or本地图片路径
     */
    public static void loadBlurCircleImage(Context context, ImageView imageView, String netPath) {
        // The transformations are registered with optionalTransform, which Glide skips rather than
        // failing when the decoded type has none registered. No error drawable is set, so the
        // placeholder also stays visible when loading fails.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)//加载失败
                .priority(Priority.NORMAL)
                // 应用多种图片效果,可以先应用模糊效果,然后再加载圆形图片
                .optionalTransform(new BlurTransformation(25, 20))
                .optionalTransform(new CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        // crossFade fades from the placeholder to the loaded image instead of swapping it in at
        // once.
        Glide.with(context).load(netPath).apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * Description:加载图片模糊效果圆角图片
     *
     * @param context 环境
     * @param imageView 加载图片放置的imageView
     * @param netPath 网络or本地图片路径
     */
    public static void loadBlurCornerImage(Context context, ImageView imageView, String netPath) {
        // RoundedCornersTransformation(20, 20) gives a corner radius of 20 and a margin of 20
        // pixels, so the rounded image is inset from the bitmap edge. No transition is set here,
        // so the result replaces the placeholder without a fade.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)//加载失败
                .priority(Priority.NORMAL)
                .optionalTransform(new BlurTransformation(25, 20))
                .optionalTransform(new RoundedCornersTransformation(20, 20))
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        Glide.with(context).load(netPath).apply(options).into(imageView);
    }

    /**
     * Description:加载图片模糊效果
     *
     * @param context 环境
     * @param imageView 加载图片放置的imageView
     * @param netPath 网络or本地图片路径
     */
    public static void loadBlurImage(Context context, ImageView imageView, String netPath) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)//加载失败
                .priority(Priority.NORMAL)
                .optionalTransform(new BlurTransformation(25, 20))
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        Glide.with(context).load(netPath).apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * Description:加载圆形图片
     *
     * @param context 环境
     * @param imageView 加载图片放置的imageView
     * @param netPath 网络or本地图片路径
     */
    public static void loadCircleImage(Context context, ImageView imageView, String netPath) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)//加载失败
                .priority(Priority.NORMAL)
                .optionalTransform(new CropCircleTransformation())
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        Glide.with(context).load(netPath)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * Description:加载圆角图片
     *
     * @param context 环境
     * @param imageView 加载图片放置的imageView
     * @param netPath 网络or本地图片路径
     */
    public static void loadCornerImage(Context context, ImageView imageView, String netPath) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)//加载失败
                .priority(Priority.NORMAL)
                .optionalTransform(new RoundedCornersTransformation(20, 20))
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        Glide.with(context).load(netPath).apply(options).into(imageView);
    }

    /**
     * Description:加载gif图片
     *
     * @param context 环境
     * @param imageView 加载图片放置的imageView
     * @param netPath 网络or本地图片路径
     */
    public static void loadGifImage(Context context, ImageView imageView, String netPath) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)//加载失败
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        // asGif decodes into a GifDrawable so the animation plays, and a source that is not a GIF
        // fails to decode and leaves the placeholder showing. Calling apply before load only
        // configures the builder and has the same effect as calling it after.
        Glide.with(context)
                .asGif()
                .apply(options)
                .load(netPath)
                .transition(new DrawableTransitionOptions().crossFade())
                .into(imageView);
    }

    /**
     * Description:加载gif图片(缩略图)
     *
     * @param context 环境
     * @param imageView 加载图片放置的imageView
     * @param netPath 网络or本地图片路径
     */
    public static void loadGifThumbnailImage(Context context, ImageView imageView, String netPath) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)//加载失败
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        // thumbnail(0.5f) runs a second request at half the target size, shown until the full GIF
        // is ready. For a 400 by 300 pixel ImageView, the thumbnail is decoded at 200 by 150.
        Glide.with(context)
                .asGif()
                .apply(options)
                .load(netPath)
                .transition(new DrawableTransitionOptions().crossFade())
                .thumbnail(0.5f)
                .into(imageView);
    }

    /**
     * Description:加载普通图片
     *
     * @param context 环境
     * @param imageView 加载图片放置的imageView
     * @param imageUrl 网络图片路径
     * @param alphaAnimate true:有淡出效果
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, boolean alphaAnimate) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)//加载失败
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        // The animated branch ties the request to the given context's lifecycle. The plain branch
        // uses the application context, so that request is not paused or cleared when an Activity
        // or Fragment stops.
        if (alphaAnimate) {
            //加载带淡出效果
            Glide.with(context).load(imageUrl)
                    .apply(options)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(imageView);
        } else {
            Glide.with(context.getApplicationContext()).load(imageUrl).apply(options).into(imageView);
        }
    }

    /**
     * Description:加载覆盖图片(指定图片宽高)
     *
     * @param context 环境
     * @param imageView 加载图片放置的imageView
     * @param netPath 网络or本地图片路径
     * @param width 覆盖宽
     * @param height 覆盖高
     */
    public static void loadOverrideImage(Context context, ImageView imageView, String netPath, int width, int height) {
        // override makes Glide decode for the given pixel size instead of the ImageView's measured
        // size. For example, override(100, 100) in a 300-pixel view gives an image sized for 100
        // by 100, which the view then scales up.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)//加载失败
                .priority(Priority.NORMAL)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        Glide.with(context).load(netPath).apply(options).transition(new DrawableTransitionOptions().crossFade()).into
                (imageView);
    }

    /**
     * Description:加载图片(缩略图)
     *
     * @param imageUrl 网络地址
     * @param imageView 加载图片的imageview
     */
    public static void loadThumbnailImage(Context context, ImageView imageView, String imageUrl) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.common_placeholder_image)//加载失败
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//图片缓存策略
        // This uses the same half-size thumbnail as loadGifThumbnailImage but accepts any image
        // type, and the full result crossfades in over the thumbnail.
        Glide.with(context)
                .load(imageUrl)
                .apply(options)
                .transition(new DrawableTransitionOptions().crossFade())
                .thumbnail(0.5f)
                .into(imageView);
    }

    public static void pauseRequests(Context context) {
        // Only requests of the RequestManager for this context are paused. They stay queued until
        // resumeRequests is called with a context that maps to the same manager.
        Glide.with(context).pauseRequests();
    }

    public static void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }


}
