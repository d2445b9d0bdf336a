package com.mivaro.mobile.lsy.goodsdetail.detail.interfaces;

import com.mivaro.mobile.lsy.goodsdetail.detail.bean.GoodsDetailBean;

/**
 * 相关的views加载完毕之后的监听触发
 *
 */

public interface ILoadChildViewListener {
    /**
     * 子view加载完成后的触发的监听方法
     * @param view
     */
    void onLoadViewListener(GoodsDetailBean view);

    /**
     * 子View数据加载完成后重置标记用的监听方法
     */
    void clearFlag();
}
