package com.mivaro.mobile.lsy.base.mvp.view;

/**
 * Description:  View 的 interface
 */
public interface IView {

    /**
     * 创建 code
     */
    void setupCode();

    /**
     * 创建 data
     */
    void setupDate();
}
