/*
 * Loads an image model into an ImageView through Glide with rounded corners, using one drawable as
 * both the placeholder and the error image. The two public overloads differ only in what
 * Glide.with receives, an Activity or a Context. Both build their options from buildRoundOptions,
 * which adds the rounding on top of buildOptions.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodspricing.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.pscassistant.order.utils.GlideRoundTransform;

/**
 * Glide圆角图片加载
 */

public class RoundGlide {
    private static RequestOptions buildOptions(int loadPlaceholder, int loadError) {
        return new RequestOptions()
                .placeholder(loadPlaceholder)
                .error(loadError);
    }

    /**
     * The GlideRoundTransform with the given radius is added after the placeholder and error
     * settings from buildOptions.
     */
    private static RequestOptions buildRoundOptions(int loadPlaceholder, int loadError, int radius) {
        return buildOptions(loadPlaceholder, loadError).transform(new GlideRoundTransform(radius));
    }

    public static void displayRoundImage(Activity activity, Object model, ImageView target, int loadDrawable, int radius) {
        Glide.with(activity)
                .load(model)
                .apply(buildRoundOptions(loadDrawable, loadDrawable, radius))
                .into(target);
    }

    public static void displayRoundImage(Context context, Object model, ImageView target, int loadDrawable, int radius) {
        Glide.with(context)
                .load(model)
                .apply(buildRoundOptions(loadDrawable, loadDrawable, radius))
                .into(target);
    }
}
