package com.mivaro.mobile.lsy.sales.achievements.controller;

import android.view.View;

/**
 * 点击事件接口
 */
public interface OnMajorClickListener {
    /**
     * 路由跳转
     */
    void onRoute(View view);

    /**
     * 更多
     */
    void onMore(View view);
    /**
     * 图文说明
     */
    void onDialogPic(View view);
    /**
     * 文字说明
     */
    void onDialogDesc(View view);
}
