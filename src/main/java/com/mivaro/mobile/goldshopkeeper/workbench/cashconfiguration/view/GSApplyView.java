/*
 * Callbacks a presenter uses to report two applications: one succeeds with a GSApplyBean, the
 * other succeeds with no data, and both report failure as a code and message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.view;

import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.GSApplyBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSApplyView extends PSCIMvpView {

    /**
     * 《申请苏宁金融-收款配置》view回调
     *
     * @param beanResult beanResult
     */
    void applySuningJinRongSuccess(GSApplyBean beanResult);

    void applySuningJinRongFail(String code, String msg);

    /**
     * 《申请捷信支付-申请接口》view回调
     *
     */
    void applyJieXinSuccess();

    void applyJieXinFail(String code, String msg);

}
