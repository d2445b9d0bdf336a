/*
 * Contract with two setup hooks, setupCode and setupView, for implementers.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

public interface IView {

    void setupCode();

    void setupView();
}
