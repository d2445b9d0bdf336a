package com.mivaro.mobile.lsy.dhy.utils;

import android.content.Context;

/**
 * Glide transformation rounding an image's corners (all, or those chosen by setNeedCorner): the
 * app's one, under the name the live files use.
 */
public class RoundedCornersTransform extends com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.commission.utils.RoundedCornersTransform {

    public RoundedCornersTransform(Context context, float radius) {
        super(context, radius);
    }
}
