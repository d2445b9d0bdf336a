/*
 * Loads a remote image into an ImageView through Glide, showing a placeholder while it loads and
 * the same drawable on failure, with Glide's automatic disk cache choice. One overload uses a
 * fixed default goods image and the other uses the caller's drawable. Any exception while building
 * or starting the request is swallowed, which leaves the view as it was.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.newpos.R;

public class GlideImageUtil {

    public static void load(Context context, String url, ImageView imgView) {
        try {
            // New options are built on each call, so nothing is shared between calls.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(context.getResources().getDrawable(R.drawable.defaultgoodsbg_img))
                    .error(context.getResources().getDrawable(R.drawable.defaultgoodsbg_img)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context).load(url).apply(requestOptions)
                    .into(imgView);
        } catch (Exception e) {
        }
    }

    public static void load(Context context, String url, ImageView imgView, Drawable drawable) {
        try {
            // The options are built on every call, from that call's drawable.
            RequestOptions options = new RequestOptions()
                    .placeholder(drawable)
                    .error(drawable).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            Glide.with(context).load(url).apply(options)
                    .into(imgView);
        } catch (Exception e) {
        }
    }

}
