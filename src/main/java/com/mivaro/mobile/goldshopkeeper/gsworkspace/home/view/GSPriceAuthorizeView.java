/*
 * Price authorization view callbacks: loading a GSApplyInfoBean and submitting an application,
 * each with a success call and a failure call carrying a message.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.GSApplyInfoBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 售价授权view
 */
public interface GSPriceAuthorizeView  extends PSCIMvpView {

    /**
     * 获取申请授权信息
     */
    void getApplyInfoSuccess(GSApplyInfoBean bean);
    void getApplyInfoFail(String msg);

    /**
     * 提交申请授权结果
     */
    void submitApplySuccess();
    void submitApplyFail(String msg);
}
