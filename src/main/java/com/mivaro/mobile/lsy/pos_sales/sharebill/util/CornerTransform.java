package com.mivaro.mobile.lsy.pos_sales.sharebill.util;

import android.content.Context;

/**
 * Glide transformation rounding the corners of a picture, except the corners set aside.
 */
public class CornerTransform extends com.mivaro.mobile.lsy.cmmdty.search.list.utils.CornerTransform {

    public CornerTransform(Context context, float radius) {
        super(context, radius);
    }
}
