/*
 * Declares a single callback that receives a URL string to be loaded outside.
 */
package com.mivaro.mobile.paysdk.kernel.wap;

/**
 * 数据交互接口类
 */
public interface PayKernelWapInterface {

    void onLoadOutSideUrl(String url);
}
