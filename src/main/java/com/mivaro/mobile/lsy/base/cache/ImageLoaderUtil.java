/*
 * Routes the app's image requests through one lazily created shared object that holds a
 * replaceable loading strategy, by default a GlideImageLoaderStrategy built in the constructor.
 * The request methods are thin forwarders. Those that take an ImageView first reject a null view
 * with a log entry. All of them pass their arguments unchanged to the current strategy, but only
 * while it is non-null, so a missing strategy turns calls into silent no-ops. setImageLoaderClient
 * swaps the strategy, and destroy releases it and drops the shared instance, so the next
 * getInstance builds a fresh one with a new default strategy. Overloads taking Context, Fragment
 * or Activity differ only in which of the three is handed on.
 */
package com.mivaro.mobile.lsy.base.cache;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.cache.listener.IBitmapStatusListener;
import com.mivaro.mobile.lsy.base.cache.listener.IGetBitmapListener;
import com.mivaro.mobile.lsy.base.cache.listener.IGetDrawableListener;
import com.mivaro.mobile.lsy.base.cache.listener.IImageLoaderListener;
import com.mivaro.mobile.lsy.base.cache.listener.ImageSize;
import com.mivaro.mobile.lsy.base.cache.okhttp.OnGlideImageViewListener;
import com.mivaro.mobile.lsy.base.cache.okhttp.OnProgressListener;

import java.io.File;

/**
 * 图片加载工具类
 */
public class ImageLoaderUtil {
    /**
     * Shared instance, also reset to null by destroy. It is volatile so that a thread reading it
     * outside the lock in getInstance sees a fully constructed object, not one whose client field
     * is still unset.
     */
    private static volatile ImageLoaderUtil instance = null;
    /**
     * Current strategy that receives every forwarded call. It becomes null after a successful
     * destroy or after setImageLoaderClient is given null; from then on request methods do nothing
     * and getCacheDir returns null.
     */
    private BaseImageLoaderStrategy client;

    /**
     * Private, so instances come only from getInstance. It installs the Glide-based strategy as
     * the default, so a new instance can load images without any call to setImageLoaderClient.
     */
    private ImageLoaderUtil() {
        client = new GlideImageLoaderStrategy();
    }

    public void init(Context context) {
    }

    /**
     * Returns true when the view is null and false otherwise, so callers write if
     * (checkNotNull(view)) return. The null case is only logged, never thrown, so a caller gets no
     * exception and any listener it passed is not called for that request.
     */
    private boolean checkNotNull(View view) {
        if (view == null) {
            SuningLog.e("ImageLoaderUtil", "view  must not be null");
            return true;
        }
        return false;
    }

    /**
     * Double-checked locking. The unsynchronized first test keeps the common path lock-free, and
     * the second test inside the lock stops two threads that both saw null from each building an
     * instance. After destroy the field is null again, so the next call creates a new instance
     * with a new default strategy.
     */
    public static ImageLoaderUtil getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderUtil.class) {
                if (instance == null) {
                    // Constructing inside the lock means the default strategy is also created only
                    // once per instance.
                    instance = new ImageLoaderUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the strategy for its cache directory. Callers must handle null, which is returned
     * whenever no strategy is set.
     */
    public File getCacheDir(Context context) {
        if (client != null) {
            return client.getCacheDir(context);
        }
        return null;
    }

    /**
     * Only the strategy's memory-cache method is called here; clearing disk data needs
     * clearDiskCache as a separate call.
     */
    public void clearMemoryCache(Context context) {
        if (client != null) {
            client.clearMemoryCache(context);
        }
    }

    public void clearDiskCache(Context context) {
        if (client != null) {
            client.clearDiskCache(context);
        }
    }

    /**
     * Pause and resume each come in Context, Fragment and Activity forms. The facade keeps no
     * record of what was paused, so a pause made through one overload must be undone by calling
     * the matching glideResumeRequests.
     */
    public void glidePauseRequests(Context context) {
        if (client != null) {
            client.glidePauseRequests(context);
        }
    }

    public void glideResumeRequests(Context context) {
        if (client != null) {
            client.glideResumeRequests(context);
        }
    }

    public void glidePauseRequests(Fragment fragment) {
        if (client != null) {
            client.glidePauseRequests(fragment);
        }
    }

    public void glideResumeRequests(Fragment fragment) {
        if (client != null) {
            client.glideResumeRequests(fragment);
        }
    }

    public void glidePauseRequests(Activity activity) {
        if (client != null) {
            client.glidePauseRequests(activity);
        }
    }

    public void glideResumeRequests(Activity activity) {
        if (client != null) {
            client.glideResumeRequests(activity);
        }
    }

    /**
     * Both flags are forwarded as given, so the memory and disk cache settings can be chosen
     * independently. The url is an Object and reaches the strategy unconverted.
     */
    public void disPlayImageSkipMemoryCache(Context context, final Object url, final ImageView imageView, final boolean isSkipMemoryCache, boolean isSkipDiskCache) {
        // A null view stops the call before the strategy is reached, so nothing is loaded and the
        // caller learns of it only through the log line.
        if (checkNotNull(imageView)) {
            return;
        }
        // With no strategy set the request is dropped without any log entry, unlike the null-view
        // case above.
        if (client != null) {
            client.disPlayImageSkipMemoryCache(context, url, imageView, isSkipMemoryCache, isSkipDiskCache);
        }
    }

    public void disPlayImageSkipMemoryCache(Fragment fragment, final Object url, final ImageView imageView, final boolean isSkipMemoryCache, boolean isSkipDiskCache) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageSkipMemoryCache(fragment, url, imageView, isSkipMemoryCache, isSkipDiskCache);
        }
    }

    public void disPlayImageSkipMemoryCache(Activity activity, final Object url, final ImageView imageView, final boolean isSkipMemoryCache, boolean isSkipDiskCache) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageSkipMemoryCache(activity, url, imageView, isSkipMemoryCache, isSkipDiskCache);
        }
    }

    /**
     * Takes the url as a String and an OnGlideImageViewListener. errorRes and overrideWidth pass
     * through unchanged, and the listener is not checked for null here.
     */
    public void disPlayImageProgress(Context context, final String url, final ImageView imageView, final int errorRes, final int overrideWidth, final OnGlideImageViewListener listener) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageProgress(context, url, imageView, errorRes, overrideWidth, listener);
        }
    }

    /**
     * Counterpart of disPlayImageProgress for callers holding an OnProgressListener. Every value,
     * including errorRes and overrideWidth, is forwarded untouched.
     */
    public void disPlayImageProgressByOnProgressListener(Context context, final String url, final ImageView imageView, final int errorRes, final int overrideWidth, final OnProgressListener listener) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageProgressByOnProgressListener(context, url, imageView, errorRes, overrideWidth, listener);
        }
    }

    public void disPlayImageProgress(Fragment fragment, final String url, final ImageView imageView, final int errorRes, final int overrideWidth, final OnGlideImageViewListener listener) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageProgress(fragment, url, imageView, errorRes, overrideWidth, listener);
        }
    }

    public void disPlayImageProgressByOnProgressListener(Fragment fragment, final String url, final ImageView imageView, final int errorRes, final int overrideWidth, final OnProgressListener listener) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageProgressByOnProgressListener(fragment, url, imageView, errorRes, overrideWidth, listener);
        }
    }

    public void disPlayImageProgress(Activity activity, final String url, final ImageView imageView, final int errorRes, final int overrideWidth, final OnGlideImageViewListener listener) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageProgress(activity, url, imageView, errorRes, overrideWidth, listener);
        }
    }

    public void disPlayImageProgressByOnProgressListener(Activity activity, final String url, final ImageView imageView, final int errorRes, final int overrideWidth, final OnProgressListener listener) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageProgressByOnProgressListener(activity, url, imageView, errorRes, overrideWidth, listener);
        }
    }


    // 禁用硬件加速
    public void disPlayImagedisallowHardwareConfig(Context context, final Object url, final ImageView imageView) {
        // These overloads take only a url and a view, so no placeholder, error image or listener
        // can be supplied through them.
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImagedisallowHardwareConfig(context, url, imageView);
        }
    }

    public void disPlayImagedisallowHardwareConfig(Fragment fragment, final Object url, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImagedisallowHardwareConfig(fragment, url, imageView);
        }
    }

    public void disPlayImagedisallowHardwareConfig(Activity activity, final Object url, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImagedisallowHardwareConfig(activity, url, imageView);
        }
    }

    /**
     * There are two thumbnail forms. This one passes a float multiplier with the main model only;
     * the five-argument form passes a separate thumbnail model plus a placeholder resource id. The
     * multiplier is not range-checked here and reaches the strategy as given.
     */
    public void displayImageThumbnail(Context context, final Object loadImageModel, final float thumbnailMultiplier, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImageThumbnail(context, loadImageModel, thumbnailMultiplier, imageView);
        }
    }

    public void displayImageThumbnail(Fragment fragment, final Object loadImageModel, final float thumbnailMultiplier, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImageThumbnail(fragment, loadImageModel, thumbnailMultiplier, imageView);
        }
    }

    public void displayImageThumbnail(Activity activity, final Object loadImageModel, final float thumbnailMultiplier, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImageThumbnail(activity, loadImageModel, thumbnailMultiplier, imageView);
        }
    }

    /**
     * The thumbnail model and the placeholder id are forwarded without any null or zero check.
     */
    public void displayImageThumbnail(Context context, final Object loadImageModel, final Object loadImageThumbnailModel, final int placeholder, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImageThumbnail(context, loadImageModel, loadImageThumbnailModel, placeholder, imageView);
        }
    }

    public void displayImageThumbnail(Fragment fragment, final Object loadImageModel, final Object loadImageThumbnailModel, final int placeholder, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImageThumbnail(fragment, loadImageModel, loadImageThumbnailModel, placeholder, imageView);
        }
    }

    public void displayImageThumbnail(Activity activity, final Object loadImageModel, final Object loadImageThumbnailModel, final int placeholder, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImageThumbnail(activity, loadImageModel, loadImageThumbnailModel, placeholder, imageView);
        }
    }

    /**
     * circleWidth is handed on unchanged, with no check for zero or negative values. The
     * round-image form below adds a corner value in front of it.
     */
    public void displayCircleImage(Context context, final Object loadImageModel, final ImageView imageView, final int circleWidth) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayCircleImage(context, loadImageModel, imageView, circleWidth);
        }
    }

    public void displayCircleImage(Fragment fragment, final Object loadImageModel, final ImageView imageView, final int circleWidth) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayCircleImage(fragment, loadImageModel, imageView, circleWidth);
        }
    }

    public void displayCircleImage(Activity activity, final Object loadImageModel, final ImageView imageView, final int circleWidth) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayCircleImage(activity, loadImageModel, imageView, circleWidth);
        }
    }

    /**
     * Here corner comes before circleWidth; both are int, so swapped arguments compile and reach
     * the strategy swapped.
     */
    public void displayRoundImage(Context context, final Object loadImageModel, final ImageView imageView, final int corner, final int circleWidth) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayRoundImage(context, loadImageModel, imageView, corner, circleWidth);
        }
    }

    public void displayRoundImage(Fragment fragment, final Object loadImageModel, final ImageView imageView, final int corner, final int circleWidth) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayRoundImage(fragment, loadImageModel, imageView, corner, circleWidth);
        }
    }

    public void displayRoundImage(Activity activity, final Object loadImageModel, final ImageView imageView, final int corner, final int circleWidth) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayRoundImage(activity, loadImageModel, imageView, corner, circleWidth);
        }
    }

    /**
     * Forwards the primary model and loadImageErrorModel together. Neither model is checked for
     * null here, so a null error model reaches the strategy as is.
     */
    public void disPlayImageErrorReload(Context context, final Object loadImageModel, final Object loadImageErrorModel, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageErrorReload(context, loadImageModel, loadImageErrorModel, imageView);
        }
    }

    public void disPlayImageErrorReload(Fragment fragment, final Object loadImageModel, final Object loadImageErrorModel, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageErrorReload(fragment, loadImageModel, loadImageErrorModel, imageView);
        }
    }

    public void disPlayImageErrorReload(Activity activity, final Object loadImageModel, final Object loadImageErrorModel, final ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.disPlayImageErrorReload(activity, loadImageModel, loadImageErrorModel, imageView);
        }
    }

    /**
     * Clearing needs the view. A null view is logged and ignored, just like in a display call.
     */
    public void clear(Context context, ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.clear(context, imageView);
        }
    }

    public void clear(Fragment fragment, ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.clear(fragment, imageView);
        }
    }

    public void clear(Activity activity, ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.clear(activity, imageView);
        }
    }

    /**
     * Releases the strategy and the shared instance. If client.destroy throws, the exception is
     * printed and the client field keeps the old strategy, but instance is still nulled. A
     * reference kept from before destroy then either forwards to that old strategy or, after a
     * normal destroy, silently does nothing, while getInstance hands out a new object.
     */
    public void destroy(Context context) {
        try {
            if (client != null) {
                client.destroy(context);
                // Nulling the field after a successful destroy stops later calls on this object
                // from reaching the released strategy.
                client = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed outside the try, so the singleton is dropped even when the strategy's destroy
        // fails.
        instance = null;
    }

    /**
     * Results come only through the listener. With no strategy the listener is never called, so a
     * caller waiting on it gets no signal. There is no ImageView here, so no null-view check runs.
     */
    public void getBitmapFromCache(Context context, final String url, final IGetBitmapListener iGetBitmapListener) {
        if (client != null) {
            client.getBitmapFromCache(context, url, iGetBitmapListener);
        }
    }

    /**
     * Same listener-only contract as getBitmapFromCache, using an IBitmapStatusListener; a missing
     * strategy again means no callback.
     */
    public void getBitmap(Context context, String url, IBitmapStatusListener iBitmapListener) {
        if (client != null) {
            client.getBitmap(context, url, iBitmapListener);
        }
    }

    /**
     * sampling and radius pass through unchanged, with no range check at this level.
     */
    public void displayBlurImage(Context context, Object url, ImageView imageView, int sampling, int radius) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayBlurImage(context, url, imageView, sampling, radius);
        }
    }


    /**
     * Listener form of the blur. With no ImageView there is no null check, and with no strategy
     * the IGetDrawableListener never fires.
     */
    public void displayBlurImage(Context context, Object url, int radius, IGetDrawableListener listener) {
        if (client != null) {
            client.displayBlurImage(context, url, radius, listener);
        }
    }

    public void displayBlurImage(Fragment fragment, Object url, ImageView imageView, int sampling, int radius) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayBlurImage(fragment, url, imageView, sampling, radius);
        }
    }

    public void displayBlurImage(Activity activity, Object url, ImageView imageView, int sampling, int radius) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayBlurImage(activity, url, imageView, sampling, radius);
        }
    }

    /**
     * Replaces the strategy and clears the memory cache of the new one, not the old. For example,
     * passing strategy s twice clears s's memory cache only on the first call, because the
     * identity test finds no change the second time. Passing null afterwards sets the field to
     * null, clears nothing, and makes every request method a no-op until a non-null strategy is
     * set.
     */
    public void setImageLoaderClient(Context context, BaseImageLoaderStrategy client) {
        // The test compares references, so a separate but equal strategy object still counts as a
        // change and triggers a clear.
        if (this.client != client) {
            this.client = client;
            // This guard is needed because null is accepted as a new value and has no cache to
            // clear.
            if (this.client != null) {
                this.client.clearMemoryCache(context);
            }
        }
    }

    /**
     * The displayImage overloads vary by owner type and by extra arguments: an override flag, a
     * default resource, an error resource, an ImageSize or an IImageLoaderListener. Each extra is
     * forwarded as given. The url is an Object except in the listener forms, which take a String.
     */
    public void displayImage(Context context, Object url, ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(context, url, imageView);
        }
    }

    /**
     * A null view returns before the strategy is called, so the listener gets no callback at all
     * for that request.
     */
    public void displayImage(Context context, String url, ImageView destView, IImageLoaderListener imageLoaderListener) {
        if (checkNotNull(destView)) {
            return;
        }
        if (client != null) {
            client.displayImage(context, url, destView, imageLoaderListener);
        }
    }

    /**
     * defaultResId is forwarded alongside the listener, and neither is validated here.
     */
    public void displayImage(Context context, String url, ImageView destView, int defaultResId, IImageLoaderListener imageLoaderListener) {
        if (checkNotNull(destView)) {
            return;
        }
        if (client != null) {
            client.displayImage(context, url, destView, defaultResId, imageLoaderListener);
        }
    }

    public void displayImage(Fragment fragment, Object url, ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(fragment, url, imageView);
        }
    }

    public void displayImage(Activity activity, Object url, ImageView imageView) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(activity, url, imageView);
        }
    }


    /**
     * override is a plain flag passed on unchanged; what it changes is decided entirely by the
     * strategy.
     */
    public void displayImage(Context context, Object url, ImageView imageView, boolean override) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(context, url, imageView, override);
        }
    }

    /**
     * A single int here is defaultRes, while in the boolean and ImageSize forms the single int is
     * errorDefaultRes, so which overload is chosen decides how that number is treated.
     */
    public void displayImage(Context context, Object url, ImageView imageView, int defaultRes) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(context, url, imageView, defaultRes);
        }
    }

    public void displayImage(Context context, Object url, ImageView imageView, int errorDefaultRes, boolean override) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(context, url, imageView, errorDefaultRes, override);
        }
    }

    /**
     * errorDefaultRes comes before defaultRes. Both are int, so reversed arguments compile and are
     * forwarded reversed.
     */
    public void displayImage(Context context, Object url, ImageView imageView, int errorDefaultRes, int defaultRes) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(context, url, imageView, errorDefaultRes, defaultRes);
        }
    }

    /**
     * imageSize is not checked for null before forwarding.
     */
    public void displayImage(Context context, Object url, ImageView imageView, int errorDefaultRes, ImageSize imageSize) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(context, url, imageView, errorDefaultRes, imageSize);
        }
    }

    /**
     * Fragment and Activity overloads from here on mirror the Context forms above argument for
     * argument.
     */
    public void displayImage(Fragment fragment, Object url, ImageView imageView, int defaultRes) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(fragment, url, imageView, defaultRes);
        }
    }

    public void displayImage(Activity activity, Object url, ImageView imageView, int defaultRes) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(activity, url, imageView, defaultRes);
        }
    }

    public void displayImage(Fragment fragment, Object url, ImageView imageView, int errorDefaultRes, boolean override) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(fragment, url, imageView, errorDefaultRes, override);
        }
    }

    public void displayImage(Activity activity, Object url, ImageView imageView, int errorDefaultRes, boolean override) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(activity, url, imageView, errorDefaultRes, override);
        }
    }

    public void displayImage(Fragment fragment, Object url, ImageView imageView, int errorDefaultRes, int defaultRes) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(fragment, url, imageView, errorDefaultRes, defaultRes);
        }
    }

    public void displayImage(Activity activity, Object url, ImageView imageView, int errorDefaultRes, int defaultRes) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(activity, url, imageView, errorDefaultRes, defaultRes);
        }
    }

    public void displayImage(Fragment fragment, Object url, ImageView imageView, int errorDefaultRes, ImageSize imageSize) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(fragment, url, imageView, errorDefaultRes, imageSize);
        }
    }

    public void displayImage(Activity activity, Object url, ImageView imageView, int errorDefaultRes, ImageSize imageSize) {
        if (checkNotNull(imageView)) {
            return;
        }
        if (client != null) {
            client.displayImage(activity, url, imageView, errorDefaultRes, imageSize);
        }
    }

    /**
     * These listener forms behave like the Context ones: they take a String url, and a null view
     * means the listener is never called.
     */
    public void displayImage(Fragment fragment, String url, ImageView destView, IImageLoaderListener imageLoaderListener) {
        if (checkNotNull(destView)) {
            return;
        }
        if (client != null) {
            client.displayImage(fragment, url, destView, imageLoaderListener);
        }
    }

    public void displayImage(Activity activity, String url, ImageView destView, IImageLoaderListener imageLoaderListener) {
        if (checkNotNull(destView)) {
            return;
        }
        if (client != null) {
            client.displayImage(activity, url, destView, imageLoaderListener);
        }
    }

    public void displayImage(Fragment fragment, String url, ImageView destView, int defaultResId, IImageLoaderListener imageLoaderListener) {
        if (checkNotNull(destView)) {
            return;
        }
        if (client != null) {
            client.displayImage(fragment, url, destView, defaultResId, imageLoaderListener);
        }
    }

    public void displayImage(Activity activity, String url, ImageView destView, int defaultResId, IImageLoaderListener imageLoaderListener) {
        if (checkNotNull(destView)) {
            return;
        }
        if (client != null) {
            client.displayImage(activity, url, destView, defaultResId, imageLoaderListener);
        }
    }
}
