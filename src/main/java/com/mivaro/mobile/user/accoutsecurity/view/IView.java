/*
 * Three-step setup contract; BoundDevicesDialog calls setupView, setupData, then setupCode, in
 * that order, from onCreate.
 */
package com.mivaro.mobile.user.accoutsecurity.view;

public interface IView {

    void setupView();

    void setupData();

    void setupCode();

}
