/*
 * Contract of two parameterless setup hooks for an implementing view.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

public interface IView {
    // 初始化布局
    void initView();

    void initCode();
}
