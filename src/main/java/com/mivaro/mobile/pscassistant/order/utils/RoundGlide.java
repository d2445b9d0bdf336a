/*
 * Loads an image from any source Glide accepts into an ImageView with a rounded-corner
 * transformation, using one resource id as both placeholder and error image. The Activity overload
 * ties the request to that activity's lifecycle through Glide.with, and the Context overload ties
 * it to the given context.
 */
package com.mivaro.mobile.pscassistant.order.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 设置圆角图片
 *
 */

public class RoundGlide {

    /**
     * 圆角图片显示
     * @param activity
     * @param url
     * @param imageView
     * @param defaultId
     */
    public static void displayRoundImage(Activity activity, Object url, ImageView imageView, int defaultId, int radius){
        Glide.with(activity)
                .load(url)
                .apply(roundRequestOptions(defaultId, defaultId, radius))
                .into(imageView);
    }

    /**
     * 圆角图片显示
     * @param context
     * @param url
     * @param imageView
     * @param defaultId
     */
    public static void displayRoundImage(Context context, Object url, ImageView imageView, int defaultId, int radius){
        Glide.with(context)
                .load(url)
                .apply(roundRequestOptions(defaultId, defaultId, radius))
                .into(imageView);
    }


    private static RequestOptions requestOptions(int placeholderId, int errorId){
        return new RequestOptions()
                .placeholder(placeholderId)
                .error(errorId);
    }

    private static RequestOptions roundRequestOptions(int placeholderId, int errorId,int radius){
        // The radius goes to GlideRoundTransform, which is applied on top of the placeholder and
        // error options.
        return requestOptions(placeholderId, errorId).transform(new GlideRoundTransform( radius));
    }
}
