package com.mivaro.mobile.user.homepage.view;

import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 *
 * @title 个人中心mvp 通用mvpIView
 *
 */
public interface IMyinfoMvpView extends PSCIMvpView {

    /**
     * 请求服务器数据失败
     *
     * @param errorCode 错误码
     */
     void loadError(int errorCode);
}
