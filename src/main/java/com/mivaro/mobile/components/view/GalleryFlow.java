package com.mivaro.mobile.components.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Gallery that flings one item at a time and leaves vertical drags to its parent (the home
 * page's GalleryFlow).
 */
public class GalleryFlow extends com.mivaro.mobile.home.customview.GalleryFlow {

    public GalleryFlow(Context context) {
        super(context);
    }

    public GalleryFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryFlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
