package com.mivaro.mobile.ebuy.snsdk.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A bitmap shown as a drawable.
 */
public class SuningDrawable extends BitmapDrawable {

    public SuningDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}
