/*
 * Callbacks through which a presenter delivers a return-audit detail to the screen and reports
 * whether committing the audit succeeded or failed.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.view;

import com.mivaro.mobile.goldshopkeeper.gsworkspace.sales.returnaudit.bean.GSReturnAuditDetailResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface GSReturnAuditDetailView extends PSCIMvpView {

    void getAuditDetailSuccess(GSReturnAuditDetailResp.DataBean resp);
    /**
     * 退货审核成功
     */
    void commitAuditRequestSuccess(String errorMessage);
    /**
     *  退货审核失败
     */
    void commitAuditRequestFail(String errorMessage);
}
