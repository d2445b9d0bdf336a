/*
 * Minimal view contract with two no-argument hooks, initView and code.
 */
package com.mivaro.mobile.lsy.sales.purchaselist.view;

/*
    公共View
 */
public interface IView {
    void initView();
    void code();
}
