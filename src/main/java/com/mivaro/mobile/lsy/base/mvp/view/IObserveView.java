package com.mivaro.mobile.lsy.base.mvp.view;

/**
 * Description: 需要观察事件数据的 View 的 interface
 */
public interface IObserveView {

    /**
     * 监听数据状态
     */
    void setupObserve();

    /**
     * 创建 code
     */
    void setupCode();

    /**
     * 创建 data
     */
    void setupDate();
}
