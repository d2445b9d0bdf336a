package com.mivaro.mobilepos.libsmartpos.mvp.presenter;

/**
 * 工厂接口
 */
public interface IPresenterFactory<T extends IBasePresenter> {

    /**
     * 创建presenter实例
     *
     * @return presenter实例
     */
    T create();

}
