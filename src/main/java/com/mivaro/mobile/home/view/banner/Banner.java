package com.mivaro.mobile.home.view.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The study module's carousel (pages from a BannerViewHolder, looping, autoplay, dots).
 */
public class Banner extends com.mivaro.mobile.study.live.customview.banner.Banner {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
