/*
 * View callbacks for complaint detail: success passes the response bean, and failure passes a hint
 * message and an error code.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.complaint.view;

import com.mivaro.mobile.goldshopkeeper.workbench.complaint.bean.GsComplainDetailResp;
import com.mivaro.mobile.lsy.base.mvp.view.PSCIMvpView;

public interface IComplainDetailView extends PSCIMvpView {
    void getComplainDetailSuccess(GsComplainDetailResp complainDetailResp);

    void getComplainDetailFailed(String hintMsg, String errorCode);
}
