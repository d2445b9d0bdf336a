/*
 * Adds attachView and detachView to the base proxy presenter so payment proxies can follow the
 * host's view lifecycle.
 */
package com.mivaro.mobile.pscassistant.order.pay.presenter.proxy;

/**
 * 支付流程presenter代理接口
 */

public interface IMSTProxyPresenter extends com.mivaro.mobile.lsy.base.mvp.presenter.IMSTProxyPresenter {
    //开始activity相关mvp管理
    public void attachView();

    public void detachView();

}
