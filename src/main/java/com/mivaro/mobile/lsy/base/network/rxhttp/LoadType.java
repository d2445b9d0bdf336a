package com.mivaro.mobile.lsy.base.network.rxhttp;

/**
 * Rxhttp的加载动画类型
 */
public enum LoadType {
    /**
     * 无
     */
    NONE,
    /**
     * 菊花类型
     */
    SHOW_LOAD
}
