/*
 * Loads URLs into ImageViews as bitmaps with Glide, each entry point pairing a placeholder and
 * error drawable with resource-level disk caching. Options are built lazily into static fields on
 * the first call and reused afterwards. Any exception thrown while building options or starting
 * the load is swallowed, leaving the view as it was.
 */
package com.mivaro.payment.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.payment.R;

public class GlideUtil {

    /**
     * Shared by every call to the default_icon overload and built from the icon of the first call.
     */
    private static RequestOptions options;
    private static RequestOptions supportOptions;
    private static RequestOptions defaultOptions;

    public static void loadForShare(Context context, String url, ImageView imageview){
        try{
            // Built once with the share placeholder; DiskCacheStrategy.RESOURCE caches the decoded
            // result rather than the original download.
            if (supportOptions == null){
                supportOptions = new RequestOptions().
                        placeholder(context.getResources().getDrawable(R.drawable.ic_wx_share_product)).
                        error(context.getResources().getDrawable(R.drawable.ic_wx_share_product)).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }
            // Glide.with(context) ties the request to that context's lifecycle.
            Glide.with(context).asBitmap().apply(supportOptions).load(url).into(imageview);
        } catch (Exception ex){
        }
    }

    /**
     * This method caches its own defaultOptions field, separate from loadForShare.
     */
    public static void load(Context context, String url, ImageView imageview){
        try{
            if (defaultOptions == null){
                defaultOptions = new RequestOptions().
                        placeholder(context.getResources().getDrawable(R.drawable.cmmdty_default_bg)).
                        error(context.getResources().getDrawable(R.drawable.cmmdty_default_bg)).
                        diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }
            Glide.with(context).asBitmap().apply(defaultOptions).load(url).into(imageview);
        }catch (Exception e){

        }

    }

    public static void load(Context context, String url, int default_icon, ImageView imageview){
        try{
            // Built only while null, so default_icon from the first call stays in effect; later
            // calls passing another icon still show the first one.
            if(options == null) {
                options = new RequestOptions().
                                placeholder(context.getResources().getDrawable(default_icon)).
                                error(context.getResources().getDrawable(default_icon)).
                                diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            }
            Glide.with(context).asBitmap().apply(options).load(url).into(imageview);
        } catch (Exception ex){
        }
    }

}
