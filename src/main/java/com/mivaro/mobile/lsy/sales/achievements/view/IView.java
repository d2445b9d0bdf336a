/*
 * Contract for views that set themselves up through initView and code.
 */
package com.mivaro.mobile.lsy.sales.achievements.view;

/**
 * @desc View基础抽象方法，view实现通用逻辑
 */

public interface IView {
    void code();

    void initView();
}
