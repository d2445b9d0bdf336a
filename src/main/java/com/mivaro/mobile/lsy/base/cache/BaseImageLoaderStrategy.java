package com.mivaro.mobile.lsy.base.cache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.lsy.base.cache.listener.IBitmapStatusListener;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.base.cache.listener.IGetDrawableListener;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.base.cache.listener.ImageSize;
import com.mivaro.mobile.lsy.base.cache.okhttp.OnGlideImageViewListener;
import com.mivaro.mobile.lsy.base.cache.okhttp.OnProgressListener;

import java.io.File;

/**
 * 说明 低层对象的扩展接口
 */
public interface BaseImageLoaderStrategy {

    /**
     * init
     *
     * @param context 最好用Application 里面的Context(作用是在保证不内存泄漏的基础上长期用于显示图片和弹出对话框)
     */
    void init(Context context);

    /**
     * Fragment v4
     *
     * @param context context with Glide
     */
    void glidePauseRequests(Fragment context);

    /**
     * @param context context with Glide
     */
    void glideResumeRequests(Fragment context);

    /**
     * Activity context
     *
     * @param context context with Glide
     */
    void glidePauseRequests(Activity context);

    /**
     * @param context context with Glide
     */
    void glideResumeRequests(Activity context);

    /**
     * Context context
     *
     * @param context
     */
    void glidePauseRequests(Context context);

    /**
     * Context context
     *
     * @param context
     */
    void glideResumeRequests(Context context);

    /**
     * @param context
     */
    void destroy(Context context);

    /**
     * <p>通过Fragment v4 asynchronous</p>
     *
     * @param activity         context with Glide object maybe is an activity
     * @param url              image http url and so on
     * @param iImageLoaderListener robust the asynchronous callback methods
     */
    void displayImage(Fragment activity, String url, ImageView imgView, IImageLoaderListener iImageLoaderListener);

    /**
     * <p>通过Activity asynchronous</p>
     *
     * @param activity         context with Glide object maybe is an activity
     * @param url              image http url and so on
     * @param iImageLoaderListener robust the asynchronous callback methods
     */
    void displayImage(Activity activity, String url, ImageView imgView, IImageLoaderListener iImageLoaderListener);

    /**
     * <p>通过Context asynchronous</p>
     *
     * @param activity         context with Glide object maybe is an activity
     * @param url              image http url and so on
     * @param iImageLoaderListener robust the asynchronous callback methods
     */
    void displayImage(Context activity, String url, ImageView imgView, IImageLoaderListener iImageLoaderListener);


    /**
     * 请求使用application做上下文的
     *
     * @param url              image http url and so on
     * @param iBitmapStatusLisner robust the asynchronous callback methods
     */
    void getBitmap(Context context, String url, IBitmapStatusListener iBitmapStatusLisner);

    /**
     * <p>通过Context 获取asynchronous bitmap object</p>
     *
     * @param context          context with Glide
     * @param url              image http url and so on
     * @param iGetBitmapListener robust the asynchronous callback methods
     */
    void getBitmapFromCache(Context context, String url, IGetBitmapListener iGetBitmapListener);

    /**
     * @param context  Application context
     * @param url      图片地址
     * @return huge image bitmap object
     */
    Bitmap getBitmapFromCache(Context context, String url);


    /**
     * 下载模糊处理
     *
     * @param mContext context
     * @param iGetDrawableListener 异步获取完毕后回调接口
     */
    void displayBlurImage(Context mContext, Object url, int mImgDrawableResId, final IGetDrawableListener iGetDrawableListener);

    /**
     * 下载模糊处理
     *
     * @param mContext context
     */
    void displayBlurImage(Context mContext, Object url, ImageView mImgView, int mImgDrawableResId, int mBitmapSource);
    /**
     * Fragment and Activity forms of the blur call above; in the Activity form the parameter keeps
     * the name fragment.
     */
    void displayBlurImage(Fragment fragment, Object url, ImageView mImgView, int mImgDrawableResId, int mBitmapSource);
    void displayBlurImage(Activity fragment, Object url, ImageView mImgView, int mImgDrawableResId, int mBitmapSource);

    /**
     * 清除内存缓存
     */
    void clearMemoryCache(Context mContext);

    /**
     * 清除磁盘缓存
     */
    void clearDiskCache(Context mContext);

    /**
     * 获取缓存目录
     */
    File getCacheDir(Context mContext);

    /**
     * 合约清除操做
     */
    void clear(Fragment mFragment, ImageView mImageView);

    /**
     * Activity and Context forms of clear for the given ImageView.
     */
    void clear(Activity mActivity, ImageView mImageView);

    void clear(Context mContext, ImageView mImageView);

    /**
     * @param mContext
     * @param url
     * @param errorUrl
     * @param mImageView
     */
    void disPlayImageErrorReload(Context mContext, Object url, Object errorUrl, ImageView mImageView);

    /**
     * errorUrl is an Object like url, so it takes the same kinds of source, not only strings.
     */
    void disPlayImageErrorReload(Activity mContext, Object url, Object errorUrl, ImageView mImageView);

    void disPlayImageErrorReload(Fragment mContext, Object url, Object errorUrl, ImageView mImageView);


    /**
     * 显示缩略图
     *
     * @param mContext
     * @param url
     * @param sizeMultiplier
     * @param mImageView
     */
    void displayImageThumbnail(Context mContext, Object url, float sizeMultiplier, ImageView mImageView);
    /**
     * This thumbnail form takes no sizeMultiplier; it takes an errorUrl and a defaultId resource
     * instead.
     */
    void displayImageThumbnail(Context mContext, Object url, Object errorUrl, int defaultId, ImageView mImageView);

    /**
     * Activity counterparts of the two thumbnail forms.
     */
    void displayImageThumbnail(Activity mContext, Object url, float sizeMultiplier, ImageView mImageView);
    void displayImageThumbnail(Activity mContext, Object url, Object errorUrl, int defaultId, ImageView mImageView);

    /**
     * Fragment counterparts of the two thumbnail forms.
     */
    void displayImageThumbnail(Fragment mContext, Object url, float sizeMultiplier, ImageView mImageView);
    void displayImageThumbnail(Fragment mContext, Object url, Object errorUrl, int defaultId, ImageView mImageView);

    /**
     *
     * disallowHardwareConfig
     * @param mContext
     * @param url
     * @param mImageView
     */
    void disPlayImagedisallowHardwareConfig(Context mContext, Object url, ImageView mImageView);
    /**
     * The exact spelling with a lowercase d is part of the name; overrides must match it.
     */
    void disPlayImagedisallowHardwareConfig(Activity mContext, Object url, ImageView mImageView);
    void disPlayImagedisallowHardwareConfig(Fragment mContext, Object url, ImageView mImageView);

    /**
     * Each family comes as Context, Activity and Fragment overloads; a literal null first argument
     * matches both Activity and Fragment and does not compile without a cast.
     */
    void displayImage(Context mContext, Object url, ImageView mImageView);
    void displayImage(Activity mContext, Object url, ImageView mImageView);
    void displayImage(Fragment mContext, Object url, ImageView mImageView);

    void displayImage(Context mContext, Object url, ImageView mImageView, int defaultId);
    void displayImage(Activity mContext, Object url, ImageView mImageView, int defaultId);
    void displayImage(Fragment mContext, Object url, ImageView mImageView, int defaultId);

    /**
     * With five arguments, a literal null last argument matches both ImageSize and
     * IImageLoaderListener and needs a cast.
     */
    void displayImage(Context mContext, Object url, ImageView mImageView, int defaultId, ImageSize imageSize);
    void displayImage(Activity mContext, Object url, ImageView mImageView, int defaultId, ImageSize imageSize);
    void displayImage(Fragment mContext, Object url, ImageView mImageView, int defaultId, ImageSize imageSize);

    /**
     * @param mContext
     * @param url
     * @param mImageView
     * @param isGif
     */
    void displayImage(Context mContext, Object url, ImageView mImageView, boolean isGif);
    /**
     * Only this listener form, and the progress forms, take url as a String; the others take
     * Object.
     */
    void displayImage(Context mContext, String url, ImageView mImageView, int defaultId, IImageLoaderListener iImageLoaderListener);
    /**
     * This form and the failResId form differ only in the last type, boolean or int; a true or
     * false picks centerCrop, and any int picks failResId.
     */
    void displayImage(Context mContext, Object url, ImageView mImageView, int defaultId, boolean centerCrop);

    void displayImage(Activity mContext, Object url, ImageView mImageView, int defaultId, boolean centerCrop);
    void displayImage(Activity mContext, String url, ImageView mImageView, int defaultId, IImageLoaderListener iImageLoaderListener);

    void displayImage(Fragment mContext, Object url, ImageView mImageView, int defaultId, boolean centerCrop);
    void displayImage(Fragment mContext, String url, ImageView mImageView, int defaultId, IImageLoaderListener iImageLoaderListener);

    /**
     * defaultId and failResId are both ints, so swapping them still compiles.
     */
    void displayImage(Context mContext, Object url, ImageView mImageView, int defaultId, int failResId);
    void displayImage(Activity mContext, Object url, ImageView mImageView, int defaultId, int failResId);
    void displayImage(Fragment mContext, Object url, ImageView mImageView, int defaultId, int failResId);

    /**
     * 展示圆形形状图
     *
     * @param mContext
     * @param url
     * @param mImageView
     * @param defaultId
     */
    void displayCircleImage(Context mContext, Object url, ImageView mImageView, int defaultId);
    void displayCircleImage(Activity mContext, Object url, ImageView mImageView, int defaultId);
    void displayCircleImage(Fragment mContext, Object url, ImageView mImageView, int defaultId);

    /**
     * 圆角
     *
     * @param mContext
     * @param url
     * @param mImageView
     * @param defaultId
     * @param roundPixels
     */
    void displayRoundImage(Context mContext, Object url, ImageView mImageView, int defaultId, int roundPixels);
    void displayRoundImage(Activity mContext, Object url, ImageView mImageView, int defaultId, int roundPixels);
    void displayRoundImage(Fragment mContext, Object url, ImageView mImageView, int defaultId, int roundPixels);

    /**
     * The progress forms take explicit width and height and report through an
     * OnGlideImageViewListener.
     */
    void disPlayImageProgress(Context mContext, String url, ImageView mImageView, int width, int height, OnGlideImageViewListener mOnGlideImageViewListener);
    void disPlayImageProgress(Activity mContext, String url, ImageView mImageView, int width, int height, OnGlideImageViewListener mOnGlideImageViewListener);
    void disPlayImageProgress(Fragment mContext, String url, ImageView mImageView, int width, int height, OnGlideImageViewListener mOnGlideImageViewListener);

    /**
     * Same as above, but progress goes to an OnProgressListener.
     */
    void disPlayImageProgressByOnProgressListener(Context mContext, String url, ImageView mImageView, int width, int height, OnProgressListener mOnProgressListener);
    void disPlayImageProgressByOnProgressListener(Activity mContext, String url, ImageView mImageView, int width, int height, OnProgressListener mOnProgressListener);
    void disPlayImageProgressByOnProgressListener(Fragment mContext, String url, ImageView mImageView, int width, int height, OnProgressListener mOnProgressListener);

    /**
     * Two adjacent boolean flags; swapping skipMemoryCache and diskCacheStrategyAll still
     * compiles.
     */
    void disPlayImageSkipMemoryCache(Context mContext, Object url, ImageView mImageView, boolean skipMemoryCache, boolean diskCacheStrategyAll);
    void disPlayImageSkipMemoryCache(Activity mContext, Object url, ImageView mImageView, boolean skipMemoryCache, boolean diskCacheStrategyAll);
    void disPlayImageSkipMemoryCache(Fragment mContext, Object url, ImageView mImageView, boolean skipMemoryCache, boolean diskCacheStrategyAll);
}
