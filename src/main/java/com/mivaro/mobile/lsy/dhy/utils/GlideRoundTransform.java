package com.mivaro.mobile.lsy.dhy.utils;

/**
 * Glide transformation rounding all corners by dp: the search list's one.
 */
public class GlideRoundTransform extends com.mivaro.mobile.lsy.cmmdty.search.list.utils.GlideRoundTransform {

    public GlideRoundTransform(int dp) {
        super(dp);
    }
}
