/*
 * Callback contract for a screen that lists recovery appointments and submits a status change. The
 * presenter reports each request through a success and failure pair, and failures receive only the
 * base response.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.AppointmentRecoveryBean;
import com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.bean.SubmitAppointmentBean;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

/**
 * 预约回收
 */

public interface AppointmentRecoveryFragmentView extends PSCIMvpView {
    /**
     * 回收列表
     * @param respBean
     */
    void getAppointmentListSuccess(AppointmentRecoveryBean respBean);
    /**
     * Failure carries the base response rather than the list type.
     */
    void getAppointmentListFailure(BaseRespBean respBean);
    /**
     * 操作状态
     * @param respBean
     */
    void getSubmitSuccess(SubmitAppointmentBean respBean);
    void getSubmitFailure(BaseRespBean respBean);
}
