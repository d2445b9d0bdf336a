package com.mivaro.mobile.home.ui.widget.banner.layoutmanager;

import android.content.Context;

/**
 * The carousel layout of the weex module's banner: the current page centred and scaled, its
 * neighbours itemSpace apart at both sides, endless when infinite.
 */
public class BannerLayoutManager extends com.mivaro.mobile.weex.view.vp3.BannerLayoutManager {

    public BannerLayoutManager(Context context, int orientation) {
        super(context, orientation);
    }
}
