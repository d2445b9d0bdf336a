/*
 * View callbacks for an authorization screen: loading a LossAuthBean and submitting an application
 * each end in a success call, or in a failure call carrying a message string.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.home.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.home.bean.LossAuth.LossAuthBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 金店掌柜我要授权view
 */
public interface GSLossAuthorizeView extends PSCIMvpView {
    /**
     * 获取申请信息
     */
    void getApplyInfoSuccess(LossAuthBean bean);

    void getApplyInfoFail(String msg);


    /**
     * 提交申请结果
     */
    void submitApplySuccess();
    void submitApplyFail(String msg);

}
