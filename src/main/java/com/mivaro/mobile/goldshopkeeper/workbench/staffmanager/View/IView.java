/*
 * Declares two screen actions: rebuilding data and showing a code.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View;

public interface IView {
    /**
     * 组合数据并刷新
     */
    void setupData();

    /**
     * 弹出二维码
     */
    void setupCode();
}
