/*
 * Loads images into ImageViews through Glide as bitmaps, using a fixed default drawable or a
 * caller's resource id as both placeholder and error image. Three static RequestOptions fields
 * keep options between calls: one with no memory or disk caching, one that caches decoded
 * resources on disk, and one tied to the last default resource id. loadSelectCache chooses between
 * the uncached and the cached path, and every load swallows exceptions, so a failure leaves the
 * view unchanged.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.newpos.R;

public class GlideUtil {

    private static RequestOptions supportOptionsNoneCache = null;
    
    public static void loadNoneCache(Context context, String url, ImageView imgView) {
        try {
            // Built the first time from that call's context, then reused by every later call.
            if (supportOptionsNoneCache == null) {
                supportOptionsNoneCache = new RequestOptions()
                .placeholder(context.getResources().getDrawable(R.drawable.cmmdty_default_bg))
                .error(context.getResources().getDrawable(R.drawable.cmmdty_default_bg)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            }
            // skipMemoryCache together with DiskCacheStrategy.NONE makes every call fetch and
            // decode the image again.
            Glide.with(context).asBitmap().apply(supportOptionsNoneCache).load(url).into(imgView);
        } catch (Exception e) {
        }
    }
    
	public static void loadSelectCache(Context context, boolean b, String url, ImageView imgView) {
    	// True selects the uncached load, and false selects the disk-cached load.
    	if (b) {
    		loadNoneCache(context, url, imgView);
		} else
    		load(context, url, imgView);
	}
    
    private static RequestOptions supportOptions = null;

    public static void load(Context context, String url, ImageView imgView) {
        try {
            // Built the first time, like supportOptionsNoneCache, and shared by every later call.
            if (supportOptions == null) {
                supportOptions = new RequestOptions()
                .placeholder(context.getResources().getDrawable(R.drawable.cmmdty_default_bg))
                .error(context.getResources().getDrawable(R.drawable.cmmdty_default_bg)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }
            // DiskCacheStrategy.RESOURCE keeps the decoded, transformed result on disk, not the
            // original data.
            Glide.with(context).asBitmap().apply(supportOptions).load(url).into(imgView);
        } catch (Exception e) {
        }
    }

    public static void load(Context context, String url, ImageView imgView, RequestListener<Bitmap> requestListener) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(context.getResources().getDrawable(R.drawable.cmmdty_default_bg))
                    .error(context.getResources().getDrawable(R.drawable.cmmdty_default_bg)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter();
            // fitCenter scales the bitmap to fit within the view, and the listener is told whether
            // the load succeeded or failed.
            Glide.with(context).asBitmap().apply(requestOptions).load(url).listener(requestListener).into(imgView);
        } catch (Exception e) {
        }
    }

    public static void load(Context context, int resId, ImageView imgView) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(context.getResources().getDrawable(R.drawable.cmmdty_default_bg))
                    .error(context.getResources().getDrawable(R.drawable.cmmdty_default_bg)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter();
            // Loads a local resource id with the same default drawable and fitCenter scaling, and
            // builds new options on every call.
            Glide.with(context).asBitmap().apply(requestOptions).load(resId).into(imgView);
        } catch (Exception e) {
        }
    }

    private static RequestOptions options = null;
    private static int optionsResId = 0;

    public static void load(Context context, String url, int defResId, ImageView imgView) {
        try {
            // The options are kept for the last defResId and rebuilt when a call passes a
            // different one.
            if (options == null || optionsResId != defResId) {
                // The id is recorded before the rebuild, so the next call with the same id reuses
                // these options; alternating ids rebuild them on every call.
                optionsResId = defResId;
                options = new RequestOptions()
                        .placeholder(context.getResources().getDrawable(defResId))
                        .error(context.getResources().getDrawable(defResId)).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }
            Glide.with(context).asBitmap().apply(options).load(url).into(imgView);
        } catch (Exception e) {
        }
    }

}
