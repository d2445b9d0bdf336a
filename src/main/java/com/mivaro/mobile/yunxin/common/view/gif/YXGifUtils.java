/*
 * Attaches an animated YXGifDrawable for a raw GIF resource to a View, first switching the view to
 * a software layer; a null view or a resource id of zero or less is ignored.
 */
package com.mivaro.mobile.yunxin.common.view.gif;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.RawRes;

public class YXGifUtils {
    public static void loadGif(View target, @RawRes int resource) {
        if (target == null || resource <= 0) {
            return;
        }

        target.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        target.setBackgroundDrawable(new YXGifDrawable(target.getContext(), resource));
    }

    public static Drawable createDrawable(View target, @RawRes int resource) {
        Drawable drawable = null;
        // Otherwise the view is left untouched and null is returned.
        if (target != null && resource > 0) {
            target.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            drawable = new YXGifDrawable(target.getContext(), resource);
        }
        return drawable;
    }
}
