/*
 * Chooses whether a request shows a loading view; RxHttp acts only on SHOW_LOAD.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils.rxhttp;

public enum LoadType {
    /**
     * 什么都不做
     */
    NONE,
    /**
     * 显示loading
     */
    SHOW_LOAD
}
