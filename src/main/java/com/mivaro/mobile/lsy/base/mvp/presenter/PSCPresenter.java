/*
 * Presenter contract: attach and detach a view of type V, and report a name.
 */
package com.mivaro.mobile.lsy.base.mvp.presenter;

/**
 * PSCPresenter基类：包括开发公用方法
 */
public interface PSCPresenter<V> {

    String getName();

    void attachView(V v);

    void detachView(V v);
}
