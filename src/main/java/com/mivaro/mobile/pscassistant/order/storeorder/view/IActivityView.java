/*
 * Contract of three parameterless setup hooks that an implementing screen must provide.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

public interface IActivityView {

    // 初始化布局
    void initView();

    // 初始化数据
    void initData();

    void initCode();
}
