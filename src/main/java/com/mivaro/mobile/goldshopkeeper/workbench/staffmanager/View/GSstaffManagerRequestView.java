/*
 * Declares the callbacks a staff-manager screen gets from its request layer: the outcome of a
 * password reset, the loaded staff list data, and success or failure toasts, where each failure
 * passes the network result.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.View;

import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.goldshopkeeper.workbench.staffmanager.bean.PSCGetStaffListRetInfo;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSstaffManagerRequestView extends PSCIMvpView {
    /**
     * 密码重置成功
     */
    void resetPWDSuccess();
    /**
     * 密码重置失败
     */
    void resetPWDDefeat(SuningNetResult result);

    /**
     * 展示结果
     * @param bean
     */
    void showStaffListInfo(PSCGetStaffListRetInfo.DataBean bean);

    /**
     * 展示错误toast
     * @param result
     */
    void showDefeatToast(SuningNetResult result);

    /**
     * 展示成功toast
     */
    void showSuccessToast();
}
