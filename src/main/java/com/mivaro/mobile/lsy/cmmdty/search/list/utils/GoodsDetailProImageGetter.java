/*
 * Serves as an Html.ImageGetter that reads each img source as a drawable resource id and loads it
 * through the held context at its intrinsic size; a parse or lookup failure is logged and yields
 * null.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class GoodsDetailProImageGetter implements Html.ImageGetter {
    private final Context context;

    public GoodsDetailProImageGetter(Context ctx) {
        context = ctx;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = null;
        try {
            int id = Integer.parseInt(source);
            drawable = ContextCompat.getDrawable(context, id);
            if (drawable != null) {
                // Without bounds the drawable would lay out at zero size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        } catch (Exception e) {
            SuningLog.e(this,e);
            drawable = null;
        }
        return drawable;
    }
}
