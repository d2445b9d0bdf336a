package com.mivaro.mobile.home.ui.widget.banner.layoutmanager;

/**
 * Settles a BannerLayoutManager's recycler view with a page in the centre.
 */
public class CenterSnapHelper extends com.mivaro.mobile.weex.view.vp3.CenterSnapHelper {
}
