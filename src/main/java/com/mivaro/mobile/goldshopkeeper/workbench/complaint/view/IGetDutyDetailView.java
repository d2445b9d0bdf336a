/*
 * View callbacks for duty detail: success passes the response's inner DataBean, and failure has
 * two overloads, with or without a message.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.view;

import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsClearDutyResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IGetDutyDetailView extends PSCIMvpView {
    void getDutyDetailSuccess(GsClearDutyResp.DataBean dutyDetailResp);

    void getDutyDetailFailed();

    void getDutyDetailFailed(String msg);
}
