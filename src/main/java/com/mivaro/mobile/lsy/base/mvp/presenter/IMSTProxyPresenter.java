/*
 * Parameterless attach and detach hooks for a presenter's view.
 */
package com.mivaro.mobile.lsy.base.mvp.presenter;

public interface IMSTProxyPresenter {
    public void attachView();
    public void detachView();
}
