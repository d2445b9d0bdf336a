package com.mivaro.mobile.lsy.base.mvp.view;

/**
 * mvp
 *
 * @param <T>
 */
public interface PSCIMvpView<T> {

    /**
     * 加载数据失败
     */
    void loadError();

    /**
     * 没有数据
     */
    void noData();

}
