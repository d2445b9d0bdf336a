/*
 * Zip combiner that copies wxCodeImg from the second bean into the first and returns the first
 * bean, changed in place; it holds no state, so one shared INSTANCE serves every zip.
 */
package com.mivaro.mobile.lsy.base.util.wxshare;

import io.reactivex.functions.BiFunction;

/**
 * 将太阳码图片合并到分享参数中
 */
public final class PlatFormShareMerger implements BiFunction<PlatFormShareBean, PlatFormShareBean, PlatFormShareBean> {

    public static final PlatFormShareMerger INSTANCE = new PlatFormShareMerger();
    @Override
    public PlatFormShareBean apply(PlatFormShareBean shareBean, PlatFormShareBean platFormShareBean) throws Exception {
        shareBean.setWxCodeImg(platFormShareBean.getWxCodeImg());
        return shareBean;
    }

    private PlatFormShareMerger() {

    }
}
