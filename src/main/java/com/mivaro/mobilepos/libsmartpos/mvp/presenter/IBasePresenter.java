package com.mivaro.mobilepos.libsmartpos.mvp.presenter;

import com.mivaro.mobilepos.libsmartpos.mvp.view.IBaseView;

/**
 * View 生命周期接口
 * <p>
 * 既然View层拥有生命周期，那么Presenter作为View的观察者也需要在View销毁的时候跟着停止操作，
 * 避免引起内存泄露， 我们在View层创建一个接口，将生命周期这个事件交给具体的Presenter自己去决定
 */
public interface IBasePresenter<V extends IBaseView> {

    /**
     * 绑定View
     *
     * @param view view对象
     */
    void attachView(V view);

    /**
     * 生命周期触发: 解绑View，释放占用资源
     */
    void detachView();

}
