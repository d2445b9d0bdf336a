package com.mivaro.mobile.home.view.banner;

/**
 * Page change animations of the banner: those of the study module's banner.
 */
public class Transformer extends com.mivaro.mobile.study.live.customview.banner.Transformer {
    private Transformer() {
    }
}
