/*
 * Declares two setup hooks: setUpInit for data, setUpCode for events.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.base;

public interface IView {

    /**
     * 初始化数据
     */
    void setUpInit();

    /**
     * 事件
     */
    void setUpCode();

}
