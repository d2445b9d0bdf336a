/*
 * Callback that receives a View so the caller can configure a custom layout.
 */
package com.mivaro.mobile.lsy.sales.common.interfaces;

import android.view.View;

/**
 * Class Note:
 * 自定义View监听器
 */
public interface CustomListener {

    void customLayout(View view);
}
